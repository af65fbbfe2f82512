/*
 * Generates client-side JavaScript for widgets. Only the AnimationInOut script is overridden here,
 * and the other renderer methods are inherited from NoopRenderer. The script is wrapped in an
 * immediately invoked function, so its variables stay local and two animations on one page do not
 * share state. It reads width, background, images and height from fields 0 to 3 of the widget's
 * record and writes each string into the script through StringHelper.json.
 */
package org.xtext.upctforma.generator.components.js;

import java.util.stream.Collectors;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.ContentElement;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class JSRenderer extends NoopRenderer {
  /**
   * The script of one AnimationInOut: a canvas in its element that shows the background and fades each image in and out
   */
  @Override
  public CharSequence renderAnimationInOut(final Widget wg) {
    // The widget's first element must be a RecordValue with a Text width in field 0, an Image
    // background in field 1, a ListValue of Image in field 2 and a Text height in field 3.
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    final String width = ((Text) record.getRecordvalues().get(0).getFieldvalue()).getHtml();
    final Image background = ((Image) record.getRecordvalues().get(1).getFieldvalue());
    // Each image URL is sanitized, turned into a JSON literal and joined with ", " to form the
    // inside of a JS array literal. No images give an empty array.
    final String images = ((ListValue) record.getRecordvalues().get(2).getFieldvalue()).getListvalues().stream().map((ContentElement i) -> StringHelper.json(HTMLHelper.sanitizeMedia(((Image) i).getUrl()))).collect(Collectors.joining(", "));
    final String height = ((Text) record.getRecordvalues().get(3).getFieldvalue()).getHtml();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("(function () {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("var container = document.getElementById(");
    _builder.append(StringHelper.json(wg.getGenerated_id()), "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("var canvas = document.createElement(\"canvas\");");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("canvas.width = ");
    // width and height are emitted as JSON strings. The browser converts a string such as "640" to
    // the number 640 when it is assigned to canvas.width or canvas.height.
    _builder.append(StringHelper.json(width), "  ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("canvas.height = ");
    _builder.append(StringHelper.json(height), "  ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("container.appendChild(canvas);");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("var context = canvas.getContext(\"2d\");");
    _builder.newLine();
    _builder.append("  ");
    // load starts fetching an image and returns it at once, so the first frames can draw nothing
    // for an image that has not finished loading.
    _builder.append("var load = function (src) { var image = new Image(); image.src = src; return image; };");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("var background = load(");
    _builder.append(StringHelper.json(HTMLHelper.sanitizeMedia(background.getUrl())), "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("var images = [");
    _builder.append(images, "  ");
    _builder.append("].map(load);");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("var current = 0;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("var alpha = 0;");
    _builder.newLine();
    _builder.append("  ");
    // At 0.02 per frame, an image takes 50 frames to fade in and 50 to fade out, about 1.7 seconds
    // in all at 60 frames per second.
    _builder.append("var step = 0.02;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("var draw = function () {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("context.clearRect(0, 0, canvas.width, canvas.height);");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("context.globalAlpha = 1;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("context.drawImage(background, 0, 0, canvas.width, canvas.height);");
    _builder.newLine();
    _builder.append("    ");
    // The guard keeps an empty image list from reading images[0] and from taking a modulo by zero.
    // With no images, only the background is redrawn each frame.
    _builder.append("if (images.length > 0) {");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("context.globalAlpha = alpha;");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("context.drawImage(images[current], 0, 0, canvas.width, canvas.height);");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("alpha += step;");
    _builder.newLine();
    _builder.append("      ");
    // step changes sign at either end, so alpha rises to 1 and falls back. Only when alpha reaches
    // 0, with the image invisible, does current advance, wrapping from the last image back to 0.
    _builder.append("if (alpha >= 1 || alpha <= 0) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("step = -step;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("if (alpha <= 0) {");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("current = (current + 1) % images.length;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    // draw schedules itself again on every frame, so the loop has no end condition.
    _builder.append("window.requestAnimationFrame(draw);");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("window.requestAnimationFrame(draw);");
    _builder.newLine();
    _builder.append("})();");
    _builder.newLine();
    return _builder;
  }
}
