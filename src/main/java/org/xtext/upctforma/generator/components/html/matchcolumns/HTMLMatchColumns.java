/*
 * Renders a match-columns exercise from a list of column records in the widget's first element. In
 * each record, field 0 is the heading Text and field 1 a ListValue of Text terms. The code makes
 * two passes over the same list: the first emits one column per record, with an empty drop list
 * and a data-column index; the second pools every term of every column into one match-terms list.
 * The Solutions renderer's output, Base64-encoded, is placed in data-content.
 */
package org.xtext.upctforma.generator.components.html.matchcolumns;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLMatchColumns {
  /**
   * Terms to put in their columns
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderMatchColumns(wg);
    // Base64 keeps the solutions text inside the double-quoted attribute, whatever characters it
    // contains.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    final ListValue columns = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpMatchColumns", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-match-columns question-container\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" data-content=\"");
    _builder.append(content, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"row match-columns\">");
    _builder.newLine();
    // data-column is the zero-based record index, so the second column gets 1. Every column's drop
    // list starts empty.
    for (int i = 0; i < columns.getListvalues().size(); i++) {
      _builder.append("      ");
      _builder.append("<div class=\"col match-column\" data-column=\"");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<div class=\"match-column-heading\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) ((RecordValue) columns.getListvalues().get(i)).getRecordvalues().get(0).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<ul class=\"list-unstyled match-column-drop\"></ul>");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("</div>");
      _builder.newLine();
    }
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<ul class=\"list-unstyled match-terms\">");
    _builder.newLine();
    // Terms are listed in column order, first all terms of column 0 and then those of column 1,
    // with no shuffling in this code. They carry no column index in their markup.
    for (final ContentElement column : columns.getListvalues()) {
      // Field 1 must be a ListValue and each term a Text, or the casts throw ClassCastException. A
      // column with an empty term list adds nothing to the pool.
      for (final ContentElement term : ((ListValue) ((RecordValue) column).getRecordvalues().get(1).getFieldvalue()).getListvalues()) {
        _builder.append("      ");
        _builder.append("<li class=\"match-term\" tabindex=\"0\">");
        // Each term is sanitized with sanitizeHtml before StringHelper.parse receives it along
        // with the widget.
        _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) term).getHtml()), wg), "      ");
        _builder.append("</li>");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
