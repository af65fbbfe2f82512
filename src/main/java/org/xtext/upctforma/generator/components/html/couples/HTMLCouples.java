/*
 * Renders a couples-matching exercise. The Solutions renderer's output is Base64-encoded into
 * data-content. Each record of the first widget element contributes two cells, taken from its
 * first two fields, and both cells carry the record's index in data-couple. A field that is an
 * Image goes through HTMLImage; any other field is treated as Text, passed through
 * HTMLHelper.sanitizeHtml and then StringHelper.parse with the widget. HTMLHeading comes before
 * the grid and HTMLButtonGamification after it.
 */
package org.xtext.upctforma.generator.components.html.couples;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.buttongamification.HTMLButtonGamification;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;

import upctforma.ContentElement;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLCouples {
  /**
   * Couples to match, each an image or a text
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderCouples(wg);
    // Base64 output is limited to letters, digits, +, / and =, so quotes or markup in the
    // solutions cannot break the attribute.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    final ListValue couples = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpCouples", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-couples question-container\" id=\"");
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
    _builder.append("<div class=\"row couples\">");
    _builder.newLine();
    // Cells are emitted record by record: couple 0's two cells come first, then couple 1's. Each
    // cell's data-couple is the record index, and that shared value is what pairs the two cells in
    // the markup.
    for (int i = 0; i < couples.getListvalues().size(); i++) {
      // Only fields 0 and 1 of each record are read. A record with fewer than two fields throws
      // IndexOutOfBoundsException, and any extra fields are ignored.
      for (int j = 0; j < 2; j++) {
        final ContentElement elem = ((RecordValue) couples.getListvalues().get(i)).getRecordvalues().get(j).getFieldvalue();
        _builder.append("      ");
        _builder.append("<div class=\"col-6 couple-item\" data-couple=\"");
        _builder.append(Integer.valueOf(i), "      ");
        _builder.append("\" tabindex=\"0\">");
        _builder.newLineIfNotEmpty();
        // Anything that is not an Image is cast to Text, so a field of a third type would throw
        // ClassCastException in the else branch.
        if (elem instanceof Image) {
          _builder.append("        ");
          _builder.append(HTMLImage.render(((Image) elem)), "        ");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("        ");
          // Sanitizing runs first, and StringHelper.parse receives the sanitized HTML together
          // with the widget.
          _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) elem).getHtml()), wg), "        ");
          _builder.newLineIfNotEmpty();
        }
        _builder.append("      ");
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("    ");
    // The gamification markup receives only the widget id and is placed after the grid, inside the
    // question container.
    _builder.append(HTMLButtonGamification.render(id), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
