package org.xtext.upctforma.generator.components.html.imagetext;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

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
    final int depth = wg.getDepth();
    String _xifexpression = null;
    String _help = wg.getHelp();
    boolean _notEquals = (!Objects.equal(_help, ""));
    if (_notEquals) {
      _xifexpression = HTMLHelper.sanitizeString(wg.getHelp());
    } else {
      _xifexpression = i18n.getMessage(("Help" + wg.getWidgettype().getName()));
    }
    final String help = _xifexpression;
    final Image image = ((Image) wg.getWidgetelements().get(0));
    final Text text = ((Text) wg.getWidgetelements().get(1));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"row\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"col-md-12 interview\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<h");
    _builder.append(Integer.valueOf(depth), "      ");
    _builder.append(" id=\"heading-");
    _builder.append(id, "      ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<i class=\"");
    _builder.append(FontAwesomeHelper.icon("info-circle"), "        ");
    _builder.append("\"></i>&nbsp;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(help, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(HTMLSpeechToAction.render(id), "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("</h");
    _builder.append(Integer.valueOf(depth), "      ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(HTMLObjective.render(wg, id), "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"widget-image-text\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    if (wg.getWidgettype().getName().equals("ImageTextOver")) {
      _builder.append("    ");
      _builder.append("<figure class=\"image-text-over\">");
      _builder.newLine();
      _builder.append("      ");
      _builder.append(HTMLImage.render(image), "      ");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("<figcaption class=\"image-text-caption\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) text).getHtml()), wg), "      ");
      _builder.append("</figcaption>");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</figure>");
      _builder.newLine();
    } else {
      _builder.append("    ");
      _builder.append("<div class=\"row image-text-right\">");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("<div class=\"col-md-6\">");
      _builder.append(HTMLImage.render(image), "      ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("<div class=\"col-md-6\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) text).getHtml()), wg), "      ");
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
