/*
 * Renders an objective element as an icon tag, or as empty output when the element sits inside a
 * question container.
 */
package org.xtext.upctforma.generator.components.html.objective;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.ModelHelper;

import upctforma.ContentElement;

@SuppressWarnings("all")
public class HTMLObjective {
  public static CharSequence render(final ContentElement e, final String id) {
    CharSequence _xblockexpression = null;
    {
      final boolean inQuestionContainer = ModelHelper.isInQuestionContainer(e);
      CharSequence _xifexpression = null;
      // Inside a question container an empty builder is returned, so callers get empty text, not
      // null.
      if (inQuestionContainer) {
        StringConcatenation _builder = new StringConcatenation();
        _xifexpression = _builder;
      } else {
        StringConcatenation _builder_1 = new StringConcatenation();
        // With id "3" the tag's id becomes "objetivo3"; the class list joins "objective" with the
        // check-circle icon classes.
        _builder_1.append("<i id=\"objetivo");
        _builder_1.append(id);
        _builder_1.append("\" class=\"objective ");
        String _icon = FontAwesomeHelper.icon("check-circle");
        _builder_1.append(_icon);
        _builder_1.append("\" aria-hidden=\"true\"></i>");
        _xifexpression = _builder_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
}
