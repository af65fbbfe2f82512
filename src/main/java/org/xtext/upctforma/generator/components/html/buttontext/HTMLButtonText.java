/*
 * Renders a ButtonText widget. Each item gets a button showing its image, and the button controls
 * a hidden text panel. The widget's first element is a list of records with an image in field 0
 * and rich text in field 1. A button and its panel are paired by the id "<widget id>-<index>".
 */
package org.xtext.upctforma.generator.components.html.buttontext;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;

import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLButtonText {
  /**
   * Images that show their text when pressed
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final ListValue items = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpButtonText", false), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-button-text\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"row button-text\">");
    _builder.newLine();
    // An empty list yields an empty row with no buttons.
    for (int i = 0; i < items.getListvalues().size(); i++) {
      final RecordValue item = ((RecordValue) items.getListvalues().get(i));
      _builder.append("      ");
      _builder.append("<div class=\"col button-text-item\">");
      _builder.newLine();
      _builder.append("        ");
      // aria-expanded starts false to match the panel's d-none class. aria-controls names the
      // panel written below, for example w5-2 for the third item of widget w5.
      _builder.append("<button type=\"button\" class=\"btn button-text-button\" aria-expanded=\"false\" aria-controls=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("          ");
      _builder.append(HTMLImage.render(((Image) item.getRecordvalues().get(0).getFieldvalue())), "          ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("</button>");
      _builder.newLine();
      // The first item (i = 0) gets no objective. Each later item gets one keyed by the widget id
      // and index joined with no separator, for example w51 for item 1 of w5.
      if (i > 0) {
        _builder.append("        ");
        _builder.append(HTMLObjective.render(wg, id + i), "        ");
        _builder.newLineIfNotEmpty();
      }
      _builder.append("        ");
      _builder.append("<div class=\"button-text-content d-none\" id=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("\">");
      // The item text is sanitized first. StringHelper.parse then rewrites root-relative src and
      // href paths (not those starting with //) to the resource base.
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) item.getRecordvalues().get(1).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("</div>");
      _builder.newLine();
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
