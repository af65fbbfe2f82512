/*
 * Turns a content unit into nested HTML list markup whose links point at the generated ids of
 * sections and widgets. Sections, rows and the contents of containers go through the renderer
 * Orchestrator returns for Renderers.Sitemap, while the columns of a row and the elements of a
 * column are walked by direct calls on this object. Every widget override only chooses the message
 * key used as the fallback label: most produce one link through renderWidget, and tabs, accordions
 * and modal buttons go through renderContainer, which also lists what they hold.
 */
package org.xtext.upctforma.generator.components.sitemap;

import com.google.common.base.Objects;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.Column;
import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Row;
import upctforma.Section;
import upctforma.Video;
import upctforma.Widget;

/**
 * sitemap.html: the sections of the unit and links to the elements in them
 */
@SuppressWarnings("all")
public class SitemapRenderer extends NoopRenderer {
  /**
   * The list of the unit's sections and of the elements in them
   */
  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<nav class=\"sitemap\" aria-label=\"");
    _builder.append(HTMLHelper.sanitizeString(cu.getName()));
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<ul>");
    _builder.newLine();
    // Each section gives one line inside the ul; a unit without sections still yields the nav with
    // an empty ul.
    for (final Section section : cu.getSections()) {
      _builder.append("    ");
      // The indent argument shifts every later line of the multi-line section item by four spaces,
      // so the nested markup stays aligned.
      _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(section), "    ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("  ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("</nav>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Builds one li with a link to the section and a nested ul holding what its rows produce; rows
   * go through the Orchestrator Sitemap renderer, as sections do in renderRoot.
   */
  @Override
  public CharSequence renderSection(final Section s) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<a class=\"item-link\" href=\"#apdo");
    // substring(1) drops the first character of the generated id before the apdo prefix, so an id
    // s4 links to #apdo4; an empty id makes substring throw StringIndexOutOfBoundsException.
    _builder.append(s.getGenerated_id().substring(1), "  ");
    _builder.append("\">");
    _builder.append(HTMLHelper.sanitizeString(s.getTitle()), "  ");
    _builder.append("</a>");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<ul>");
    _builder.newLine();
    for (final Row row : s.getRows()) {
      _builder.append("    ");
      _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(row), "    ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("  ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("</li>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Concatenates the row's columns and then, when the row uses a template, each row of the
   * template type rendered with the usage's template elements through the inherited two-argument
   * renderRow. A row with neither columns nor a template gives empty text.
   */
  @Override
  public CharSequence renderRow(final Row r) {
    StringConcatenation _builder = new StringConcatenation();
    for (final Column column : r.getColumns()) {
      _builder.append(this.renderColumn(column));
      _builder.newLineIfNotEmpty();
    }
    if (r.getUsetemplate() != null) {
      for (final Row row : r.getUsetemplate().getTypetemplate().getRows()) {
        _builder.append(this.renderRow(row, r.getUsetemplate().getTemplateelements()));
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  @Override
  public CharSequence renderColumn(final Column c) {
    StringConcatenation _builder = new StringConcatenation();
    // Each element goes to render on this same object rather than through Orchestrator.
    for (final ContentElement element : c.getElements()) {
      _builder.append(this.render(element));
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * A link to the widget, named by its help text or, when it has none, by the message stringID
   */
  protected CharSequence renderWidget(final Widget wg, final String stringID) {
    String help = null;
    // Only an exactly empty help falls back to the message: a null help is not equal to "" and is
    // handed to sanitizeString, and whitespace-only help is kept as the label.
    if ((!Objects.equal(wg.getHelp(), ""))) {
      help = HTMLHelper.sanitizeString(wg.getHelp());
    } else {
      // The message for the key is inserted without sanitizeString.
      help = i18n.getMessage(stringID);
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li><a class=\"item-link\" href=\"#");
    // Widgets link to their generated id as it is, unlike sections, which use the apdo form.
    _builder.append(wg.getGenerated_id());
    _builder.append("\">");
    _builder.append(help);
    _builder.append("</a></li>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * The link to a container widget, then the elements of its content list (field 1 of each record of the list, or of its
   * record)
   */
  protected CharSequence renderContainer(final Widget wg, final String stringID) {
    // The first widget element holds the content, either a ListValue of records or a single record
    // that List.of wraps so both cases share one loop; a widget with no elements makes get(0)
    // throw.
    final ContentElement value = wg.getWidgetelements().get(0);
    final List<ContentElement> records = (value instanceof ListValue) ? ((ListValue) value).getListvalues() : List.<ContentElement>of(value);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(this.renderWidget(wg, stringID));
    _builder.newLineIfNotEmpty();
    for (final ContentElement record : records) {
      // Each record must be a RecordValue whose field at index 1 holds a ListValue; any other
      // shape fails with ClassCastException, and a record with fewer than two fields fails on
      // get(1).
      for (final ContentElement element : ((ListValue) ((RecordValue) record).getRecordvalues().get(1).getFieldvalue()).getListvalues()) {
        // Nested elements go through the Orchestrator Sitemap renderer, so a container inside a
        // container is expanded too, and their items follow the container's li as siblings in the
        // same list rather than forming a sub-list.
        _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(element));
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Horizontal tabs and vertical accordions share the HelpTab key.
   */
  @Override
  public CharSequence renderHorizontalTabs(final Widget wg) {
    return this.renderContainer(wg, "HelpTab");
  }

  @Override
  public CharSequence renderVerticalAccordion(final Widget wg) {
    return this.renderContainer(wg, "HelpTab");
  }

  @Override
  public CharSequence renderModalButton(final Widget wg) {
    return this.renderContainer(wg, "HelpButton");
  }

  /**
   * The label is always the HelpVideo message; no help text is read.
   */
  @Override
  public CharSequence renderVideo(final Video v) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li><a class=\"item-link\" href=\"#");
    _builder.append(v.getGenerated_id());
    _builder.append("\">");
    _builder.append(i18n.getMessage("HelpVideo"));
    _builder.append("</a></li>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  @Override
  public CharSequence renderAnimation(final Widget wg) {
    return this.renderWidget(wg, "HelpAnimation");
  }

  /**
   * AnimationInOut and ImageSound both use the HelpImages key.
   */
  @Override
  public CharSequence renderAnimationInOut(final Widget wg) {
    return this.renderWidget(wg, "HelpImages");
  }

  /**
   * Apart from ImageSound, each key from here is Help plus the type name; ContainerAudioTerm,
   * ContainerTest and ContainerTrueFalse go through renderWidget, so their inner items get no
   * links of their own.
   */
  @Override
  public CharSequence renderButtonText(final Widget wg) {
    return this.renderWidget(wg, "HelpButtonText");
  }

  @Override
  public CharSequence renderChooseOption(final Widget wg) {
    return this.renderWidget(wg, "HelpChooseOption");
  }

  @Override
  public CharSequence renderContainerAudioTerm(final Widget wg) {
    return this.renderWidget(wg, "HelpContainerAudioTerm");
  }

  @Override
  public CharSequence renderContainerTest(final Widget wg) {
    return this.renderWidget(wg, "HelpContainerTest");
  }

  @Override
  public CharSequence renderContainerTrueFalse(final Widget wg) {
    return this.renderWidget(wg, "HelpContainerTrueFalse");
  }

  @Override
  public CharSequence renderCorrectWord(final Widget wg) {
    return this.renderWidget(wg, "HelpCorrectWord");
  }

  @Override
  public CharSequence renderCouples(final Widget wg) {
    return this.renderWidget(wg, "HelpCouples");
  }

  @Override
  public CharSequence renderHangman(final Widget wg) {
    return this.renderWidget(wg, "HelpHangman");
  }

  @Override
  public CharSequence renderImageSound(final Widget wg) {
    return this.renderWidget(wg, "HelpImages");
  }

  @Override
  public CharSequence renderImageTextOver(final Widget wg) {
    return this.renderWidget(wg, "HelpImageTextOver");
  }

  @Override
  public CharSequence renderImageTextRight(final Widget wg) {
    return this.renderWidget(wg, "HelpImageTextRight");
  }

  @Override
  public CharSequence renderMatchColumns(final Widget wg) {
    return this.renderWidget(wg, "HelpMatchColumns");
  }

  @Override
  public CharSequence renderMissingWords(final Widget wg) {
    return this.renderWidget(wg, "HelpMissingWords");
  }

  @Override
  public CharSequence renderMultipleQuestion(final Widget wg) {
    return this.renderWidget(wg, "HelpMultipleQuestion");
  }

  @Override
  public CharSequence renderPuzzle(final Widget wg) {
    return this.renderWidget(wg, "HelpPuzzle");
  }

  @Override
  public CharSequence renderRoulette(final Widget wg) {
    return this.renderWidget(wg, "HelpRoulette");
  }

  @Override
  public CharSequence renderSchema(final Widget wg) {
    return this.renderWidget(wg, "HelpSchema");
  }

  @Override
  public CharSequence renderSentenceOrder(final Widget wg) {
    return this.renderWidget(wg, "HelpSentenceOrder");
  }

  @Override
  public CharSequence renderSimpleQuestion(final Widget wg) {
    return this.renderWidget(wg, "HelpSimpleQuestion");
  }

  @Override
  public CharSequence renderTable(final Widget wg) {
    return this.renderWidget(wg, "HelpTable");
  }

  @Override
  public CharSequence renderTextualDragAndDrop(final Widget wg) {
    return this.renderWidget(wg, "HelpTextualDragAndDrop");
  }

  @Override
  public CharSequence renderTrueFalseQuestion(final Widget wg) {
    return this.renderWidget(wg, "HelpTrueFalseQuestion");
  }
}
