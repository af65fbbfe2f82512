/*
 * Renders an image with its text in the unit's page, in one of two layouts chosen by the widget
 * type's name. The widget's first element is the Image and its second is the Text. The block holds
 * a heading keyed by "Help" plus the type name, then a focusable container with a live message
 * region. The container ends with the image and its sanitized rich text.
 */
package org.xtext.upctforma.generator.components.html.imagetext;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;

import upctforma.Image;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLImageText {
  /**
   * An image and its text: over it (ImageTextOver) or beside it (ImageTextRight)
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final Image image = ((Image) wg.getWidgetelements().get(0));
    final Text text = ((Text) wg.getWidgetelements().get(1));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    // For a widget of type ImageTextOver the key is HelpImageTextOver.
    _builder.append(HTMLHeading.render(wg, ("Help" + wg.getWidgettype().getName()), true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-image-text\" id=\"");
    _builder.append(id, "  ");
    // tabindex -1 makes the container focusable by script but leaves it out of the tab order.
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    // The name is compared exactly and case-sensitively: ImageTextOver gets a figure with the text
    // as its caption, and every other type name falls to the side-by-side layout.
    if (wg.getWidgettype().getName().equals("ImageTextOver")) {
      _builder.append("    ");
      _builder.append("<figure class=\"image-text-over\">");
      _builder.newLine();
      _builder.append("      ");
      _builder.append(HTMLImage.render(image), "      ");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("<figcaption class=\"image-text-caption\">");
      // sanitizeHtml removes script blocks, script, iframe, object and embed tags, on-event
      // attributes and javascript: prefixes. parse then points src and href paths that start with
      // a single slash at the unit's resource base.
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(text.getHtml()), wg), "      ");
      _builder.append("</figcaption>");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</figure>");
      _builder.newLine();
    } else {
      _builder.append("    ");
      // The two col-md-6 columns sit side by side from Bootstrap's md breakpoint up and stack on
      // narrower screens, with the image first.
      _builder.append("<div class=\"row image-text-right\">");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("<div class=\"col-md-6\">");
      _builder.append(HTMLImage.render(image), "      ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("<div class=\"col-md-6\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(text.getHtml()), wg), "      ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</div>");
      _builder.newLine();
    }
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
