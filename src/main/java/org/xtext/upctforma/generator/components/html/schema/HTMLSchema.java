/*
 * Renders a schema widget: a heading, then a container whose data-content attribute holds the
 * widget's solutions as Base64, then a live message area, then each image of the widget's first
 * element in list order. The solutions come from the Solutions renderer obtained through
 * Orchestrator, and the images are rendered one by one by HTMLImage.
 */
package org.xtext.upctforma.generator.components.html.schema;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;

import upctforma.ContentElement;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLSchema {
  /**
   * The images of a schema
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderSchema(wg);
    // Encoding the UTF-8 bytes as Base64 leaves only letters, digits, '+', '/' and '=', so the
    // solutions' quotes and angle brackets cannot break the attribute.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    // The first widget element must be a ListValue whose items are all Image, or the casts here
    // and in the loop throw ClassCastException. An empty list leaves the schema-images div empty.
    final ListValue images = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpSchema", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-schema\" id=\"");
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
    _builder.append("<div class=\"schema-images\">");
    _builder.newLine();
    for (final ContentElement image : images.getListvalues()) {
      _builder.append("      ");
      _builder.append(HTMLImage.render(((Image) image)), "      ");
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
