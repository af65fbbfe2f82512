/*
 * Renders a table widget as an HTML table inside a responsive container. The first field of the
 * widget's record lists the column headings, and the second lists the rows, each row being a list
 * of cells. Every heading and cell passes through sanitizeHtml and then StringHelper.parse with
 * the widget, so both carry markup rather than plain text. The heading is rendered with false as
 * its third argument, where the exercise widgets pass true.
 */
package org.xtext.upctforma.generator.components.html.table;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLTable {
  /**
   * A table: its column headings and its rows
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    // The widget's first element must be a RecordValue whose field 0 is a ListValue of Text
    // headings and whose field 1 is a ListValue of rows. Any other shape fails at the casts.
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    final ListValue columns = ((ListValue) record.getRecordvalues().get(0).getFieldvalue());
    final ListValue rows = ((ListValue) record.getRecordvalues().get(1).getFieldvalue());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpTable", false), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-table table-responsive\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<table class=\"table\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<thead>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<tr>");
    _builder.newLine();
    // scope="col" ties each header cell to its column for assistive technology.
    for (final ContentElement column : columns.getListvalues()) {
      _builder.append("          ");
      _builder.append("<th scope=\"col\">");
      // Sanitizing happens before parse, so whatever parse adds for the widget does not go through
      // sanitizeHtml.
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) column).getHtml()), wg), "          ");
      _builder.append("</th>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("        ");
    _builder.append("</tr>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("</thead>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<tbody>");
    _builder.newLine();
    // Each row is cast to ListValue and each of its cells to Text. A row's cell count is not
    // compared with the number of headings, so a row with two cells under three headings gives
    // just two td cells.
    for (final ContentElement row : rows.getListvalues()) {
      _builder.append("        ");
      _builder.append("<tr>");
      _builder.newLine();
      for (final ContentElement cell : ((ListValue) row).getListvalues()) {
        _builder.append("          ");
        _builder.append("<td>");
        _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) cell).getHtml()), wg), "          ");
        _builder.append("</td>");
        _builder.newLineIfNotEmpty();
      }
      _builder.append("        ");
      _builder.append("</tr>");
      _builder.newLine();
    }
    _builder.append("      ");
    _builder.append("</tbody>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</table>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
