/*
 * Renders a puzzle exercise from one record in the widget's first element. Field 0 is the Image
 * shown on the board, and field 1 is a ListValue of piece records. Each piece becomes a div with
 * an inline position and size: left, top, width and height come in pixels from its first four
 * Number fields, its fifth field is the aria-label and its sixth the title. The Solutions
 * renderer's output is Base64-encoded into data-content.
 */
package org.xtext.upctforma.generator.components.html.puzzle;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;

import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLPuzzle {
  /**
   * The pieces of an image to put in their place
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderPuzzle(wg);
    // Base64 limits the attribute value to letters, digits, +, / and =, whatever the solutions
    // text holds.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    // Pieces are read from field 1; a record with fewer than two fields throws
    // IndexOutOfBoundsException.
    final ListValue pieces = ((ListValue) record.getRecordvalues().get(1).getFieldvalue());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpPuzzle", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-puzzle question-container\" id=\"");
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
    _builder.append("<div class=\"puzzle-board\">");
    _builder.newLine();
    _builder.append("      ");
    // The board image is field 0 and must be an Image, or the cast throws ClassCastException. It
    // is written before any piece inside puzzle-board.
    _builder.append(HTMLImage.render(((Image) record.getRecordvalues().get(0).getFieldvalue())), "      ");
    _builder.newLineIfNotEmpty();
    // data-piece is the zero-based position in the list, so the first piece is 0, and the list
    // order fixes the piece numbers.
    for (int i = 0; i < pieces.getListvalues().size(); i++) {
      final RecordValue piece = ((RecordValue) pieces.getListvalues().get(i));
      _builder.append("      ");
      _builder.append("<div class=\"puzzle-piece\" data-piece=\"");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\" tabindex=\"0\" style=\"left:");
      // The four numbers are written with px appended and no range check, so Number fields 10, 20,
      // 100 and 50 give left:10px;top:20px;width:100px;height:50px. Each of these fields must be a
      // Number.
      _builder.append(Integer.valueOf(((upctforma.Number) piece.getRecordvalues().get(0).getFieldvalue()).getNum()), "      ");
      _builder.append("px;top:");
      _builder.append(Integer.valueOf(((upctforma.Number) piece.getRecordvalues().get(1).getFieldvalue()).getNum()), "      ");
      _builder.append("px;width:");
      _builder.append(Integer.valueOf(((upctforma.Number) piece.getRecordvalues().get(2).getFieldvalue()).getNum()), "      ");
      _builder.append("px;height:");
      _builder.append(Integer.valueOf(((upctforma.Number) piece.getRecordvalues().get(3).getFieldvalue()).getNum()), "      ");
      _builder.append("px\" aria-label=\"");
      // Fields 4 and 5 must be Text. Both pass through sanitizeString before being placed inside
      // double-quoted attributes.
      _builder.append(HTMLHelper.sanitizeString(((Text) piece.getRecordvalues().get(4).getFieldvalue()).getHtml()), "      ");
      _builder.append("\" title=\"");
      _builder.append(HTMLHelper.sanitizeString(((Text) piece.getRecordvalues().get(5).getFieldvalue()).getHtml()), "      ");
      _builder.append("\"></div>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
