/*
 * Renders an Animation widget: a heading, a live message region, and a board with an image and one
 * SVG element per piece drawn over it. The widget's first element is a record. Its field 0 holds
 * the image and field 1 the list of piece records. The Solutions renderer's output for the widget
 * is embedded, Base64-encoded, in data-content.
 */
package org.xtext.upctforma.generator.components.html.animation;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;

import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLAnimation {
  /**
   * An image with the parts to explore over it
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderAnimation(wg);
    // Base64 keeps quotes and angle brackets in the solution markup from breaking the attribute.
    // The UTF-8 bytes are encoded, so non-ASCII text survives.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    // The casts rely on this record layout. Another element type throws ClassCastException, and
    // fewer than two fields throws IndexOutOfBoundsException.
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    final ListValue pieces = ((ListValue) record.getRecordvalues().get(1).getFieldvalue());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpAnimation", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-animation\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" data-content=\"");
    _builder.append(content, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The region id is "tta-message-" plus the widget id, for example tta-message-w3 for widget
    // w3, so each widget has its own.
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"animation-board\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(HTMLImage.render(((Image) record.getRecordvalues().get(0).getFieldvalue())), "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<svg class=\"animation-pieces\" xmlns=\"http://www.w3.org/2000/svg\">");
    _builder.newLine();
    // Pieces are rendered in list order, each with the widget id and its 0-based index. An empty
    // list leaves the svg element empty.
    for (int i = 0; i < pieces.getListvalues().size(); i++) {
      _builder.append("        ");
      _builder.append(HTMLAnimationPiece.render(id, ((RecordValue) pieces.getListvalues().get(i)), Integer.valueOf(i)), "        ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("      ");
    _builder.append("</svg>");
    _builder.newLine();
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
