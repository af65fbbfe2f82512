/*
 * Turns a tree of content-model elements into generated text by type-based dispatch. The public
 * render(EObject) tests the runtime type and calls the matching _render overload, which forwards
 * to an abstract render method that a subclass implements. Widgets are resolved by reflection from
 * the name of their widget type. Placeholders inside a template definition are filled by position
 * from currentTemplateArgs. renderRow(Row, args) sets that field, so it must run before
 * placeholders can produce content, and the field keeps its value after the call returns.
 */
package org.xtext.upctforma.generator.components;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import upctforma.Column;
import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.Image;
import upctforma.PlaceHolder;
import upctforma.Row;
import upctforma.Section;
import upctforma.TemplateDef;
import upctforma.Text;
import upctforma.Video;
import upctforma.Widget;

@SuppressWarnings("all")
public abstract class Renderer {
  /**
   * Shared by every renderer instance; it reports widget types that have no matching render
   * method.
   */
  protected static Logger logger = LogManager.getLogger("Generator");
  
  /**
   * Holds the arguments matched by index to the placeholders of a template definition. It is never
   * cleared, so later renders see the last list passed in. While it is null, placeholders render
   * as empty text.
   */
  protected EList<ContentElement> currentTemplateArgs;
  
  /**
   * Fallback for ContentElement subtypes that none of the more specific overloads matched. It
   * yields null, not empty text, so callers of render may receive null.
   */
  protected CharSequence _render(final ContentElement ce) {
    return null;
  }
  
  protected CharSequence _render(final Column c) {
    return this.renderColumn(c);
  }
  
  protected CharSequence _render(final Row r) {
    return this.renderRow(r);
  }
  
  protected CharSequence _render(final Text t) {
    return this.renderText(t);
  }
  
  protected CharSequence _render(final Image i) {
    return this.renderImage(i);
  }
  
  protected CharSequence _render(final Video v) {
    return this.renderVideo(v);
  }
  
  protected CharSequence _render(final Section s) {
    return this.renderSection(s);
  }
  
  protected CharSequence _render(final PlaceHolder p) {
    return this.renderPlaceHolder(p);
  }
  
  protected CharSequence _render(final Widget w) {
    try {
      CharSequence _xtrycatchfinallyexpression = null;
      try {
        CharSequence _xblockexpression = null;
        {
          // Dispatch by widget type name to the matching "render<Type>(Widget)" method
          String _firstUpper = StringExtensions.toFirstUpper(w.getWidgettype().getName());
          String _plus = ("render" + _firstUpper);
          // getMethod looks up public methods visible on Renderer, including the abstract ones
          // declared here. invoke then runs the subclass override. For example, the type name
          // "hangman" becomes "renderHangman".
          final Method renderMethod = Renderer.class.getMethod(_plus, Widget.class);
          Object _invoke = renderMethod.invoke(this, w);
          _xblockexpression = ((CharSequence) _invoke);
        }
        _xtrycatchfinallyexpression = _xblockexpression;
      } catch (final Throwable _t) {
        // Only a missing method is turned into empty output. Any other failure is rethrown
        // unchecked, including an exception thrown inside the render method, which arrives wrapped
        // in InvocationTargetException.
        if (_t instanceof NoSuchMethodException) {
          {
            String _firstUpper_1 = StringExtensions.toFirstUpper(w.getWidgettype().getName());
            String _plus_1 = ("Nonexistent widget: " + _firstUpper_1);
            String _plus_2 = (_plus_1 + ". Rendering empty content.");
            Renderer.logger.warn(_plus_2);
            StringConcatenation _builder = new StringConcatenation();
            // Returns an empty builder rather than null, so an unknown widget contributes no text.
            return _builder;
          }
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      return _xtrycatchfinallyexpression;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  public abstract CharSequence renderAnimation(final Widget wg);
  
  public abstract CharSequence renderAnimationInOut(final Widget wg);
  
  public abstract CharSequence renderButtonText(final Widget wg);
  
  public abstract CharSequence renderCallout(final Widget wg);
  
  public abstract CharSequence renderChooseOption(final Widget wg);
  
  public abstract CharSequence renderColumn(final Column c);
  
  public abstract CharSequence renderContainerAudioTerm(final Widget wg);
  
  public abstract CharSequence renderContainerTest(final Widget wg);
  
  public abstract CharSequence renderContainerTrueFalse(final Widget wg);
  
  public abstract CharSequence renderCorrectWord(final Widget wg);
  
  public abstract CharSequence renderCouples(final Widget wg);
  
  public abstract CharSequence renderHangman(final Widget wg);
  
  public abstract CharSequence renderHorizontalTabs(final Widget wg);
  
  public abstract CharSequence renderImage(final Image img);
  
  public abstract CharSequence renderImageSound(final Widget wg);
  
  public abstract CharSequence renderImageTextOver(final Widget wg);
  
  public abstract CharSequence renderImageTextRight(final Widget wg);
  
  public abstract CharSequence renderMatchColumns(final Widget wg);
  
  public abstract CharSequence renderMissingWords(final Widget wg);
  
  public abstract CharSequence renderModalButton(final Widget wg);
  
  public abstract CharSequence renderMultipleQuestion(final Widget wg);
  
  public CharSequence renderPlaceHolder(final PlaceHolder p) {
    final TemplateDef templateDefinition = EcoreUtil2.<TemplateDef>getContainerOfType(p, TemplateDef.class);
    // Placeholders are numbered by their order in the containment traversal of the enclosing
    // template definition. The third one found therefore takes currentTemplateArgs.get(2).
    final List<PlaceHolder> placeHolders = EcoreUtil2.<PlaceHolder>getAllContentsOfType(templateDefinition, PlaceHolder.class);
    // This is -1 if p is not among the collected placeholders, and the check below then rejects
    // it.
    final int position = placeHolders.indexOf(p);
    // Render the template argument at the placeholder's position, if one was supplied
    if (((position >= 0) && (this.currentTemplateArgs != null) && (position < this.currentTemplateArgs.size()))) {
      ContentElement _get = this.currentTemplateArgs.get(position);
      // The argument goes back through render, so it can be any element type, including a row or a
      // widget.
      return this.render(_get);
    }
    // Reached when no arguments are set or there are fewer arguments than placeholders. The
    // surplus placeholders stay empty.
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  public abstract CharSequence renderPuzzle(final Widget wg);
  
  public abstract CharSequence renderRelatedUnits(final Widget wg);
  
  public abstract CharSequence renderRoot(final ContentUnit cu);
  
  public abstract CharSequence renderRoulette(final Widget wg);
  
  public abstract CharSequence renderRow(final Row r);
  
  public CharSequence renderRow(final Row r, final EList<ContentElement> templateArgs) {
    CharSequence _xblockexpression = null;
    {
      // Must be assigned before renderRow runs, because the placeholders reached while rendering
      // the row read this field.
      this.currentTemplateArgs = templateArgs;
      _xblockexpression = this.renderRow(r);
    }
    return _xblockexpression;
  }
  
  public abstract CharSequence renderSchema(final Widget wg);
  
  public abstract CharSequence renderSection(final Section s);
  
  public abstract CharSequence renderSentenceOrder(final Widget wg);
  
  public abstract CharSequence renderSimpleQuestion(final Widget wg);
  
  public abstract CharSequence renderTable(final Widget wg);
  
  public abstract CharSequence renderText(final Text t);
  
  public abstract CharSequence renderTextualDragAndDrop(final Widget wg);
  
  public abstract CharSequence renderTrueFalseQuestion(final Widget wg);
  
  public abstract CharSequence renderVerticalAccordion(final Widget wg);
  
  public abstract CharSequence renderVideo(final Video video);
  
  public CharSequence render(final EObject c) {
    // Specific subtypes are tested before ContentElement so that the ContentElement fallback only
    // catches the remaining types. A null argument fails every test and reaches the exception,
    // whose message shows "[null]".
    if (c instanceof Column) {
      return _render((Column)c);
    } else if (c instanceof Image) {
      return _render((Image)c);
    } else if (c instanceof Row) {
      return _render((Row)c);
    } else if (c instanceof Text) {
      return _render((Text)c);
    } else if (c instanceof Video) {
      return _render((Video)c);
    } else if (c instanceof PlaceHolder) {
      return _render((PlaceHolder)c);
    } else if (c instanceof Section) {
      return _render((Section)c);
    } else if (c instanceof Widget) {
      return _render((Widget)c);
    } else if (c instanceof ContentElement) {
      return _render((ContentElement)c);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c).toString());
    }
  }
}
