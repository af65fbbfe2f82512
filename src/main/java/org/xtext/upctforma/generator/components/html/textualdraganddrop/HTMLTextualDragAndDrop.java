/*
 * Renders a drag-and-drop matching exercise. The container's data-content attribute holds the
 * Base64 solutions, followed by two half-width lists built from the same items: terms from field 0
 * of each record and definitions from field 1. Both loops walk the item list by index, so term i
 * and definition i share the number i in data-term and data-definition. That shared number is what
 * pairs a term with its definition in the markup. Both lists keep the items' order.
 */
package org.xtext.upctforma.generator.components.html.textualdraganddrop;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLTextualDragAndDrop {
  /**
   * Terms to drag to their definitions
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    // The Solutions renderer obtained through Orchestrator must accept this widget. Its output is
    // encoded as UTF-8 Base64 so it can sit in an attribute without escaping.
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderTextualDragAndDrop(wg);
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    // The first widget element must be a ListValue of RecordValue items, each with a Text term in
    // field 0 and a Text definition in field 1.
    final ListValue items = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpTextualDragAndDrop", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-textual-drag-and-drop question-container\" id=\"");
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
    _builder.append("<div class=\"row\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<ul class=\"col-6 list-unstyled drag-terms\">");
    _builder.newLine();
    for (int i = 0; i < items.getListvalues().size(); i++) {
      _builder.append("        ");
      // Terms are draggable, and tabindex="0" puts them in the keyboard focus order. For example,
      // the third item gets data-term="2".
      _builder.append("<li class=\"drag-term\" draggable=\"true\" tabindex=\"0\" data-term=\"");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("\">");
      // The term goes through sanitizeHtml before StringHelper.parse, as in the table widget, so
      // it keeps markup.
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) ((RecordValue) items.getListvalues().get(i)).getRecordvalues().get(0).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</li>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("      ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<ul class=\"col-6 list-unstyled drop-definitions\">");
    _builder.newLine();
    for (int i = 0; i < items.getListvalues().size(); i++) {
      _builder.append("        ");
      // Definitions get neither draggable nor tabindex. The third item's definition carries
      // data-definition="2", matching its term.
      _builder.append("<li class=\"drop-definition\" data-definition=\"");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) ((RecordValue) items.getListvalues().get(i)).getRecordvalues().get(1).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</li>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("      ");
    _builder.append("</ul>");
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
