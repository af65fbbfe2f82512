/*
 * Renders one card of a vertical accordion from a record whose first field is a Text header and
 * whose second field is a list of content values. The header becomes a collapse-toggle button
 * inside a heading, and the contents are rendered one by one into a collapsible region ending with
 * a link back to the card header. Every element id is a prefix, the accordion id and the item
 * position joined together, so the button, region and heading reference each other through
 * matching ids.
 */
package org.xtext.upctforma.generator.components.html.verticalaccordion;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class HTMLVerticalAccordionItem {
    public static CharSequence render(String id, Widget widget, RecordValue elem, Integer i) {
        // Field order is fixed: index 0 must hold a Text and index 1 a ListValue, otherwise the
        // casts fail.
        var headerElement = elem.getRecordvalues().get(0).getFieldvalue();
        Text headerText = (Text) headerElement;
        var contentElement = elem.getRecordvalues().get(1).getFieldvalue();
        ListValue contents = (ListValue) contentElement;
        // The sanitized html is written back into the model's Text object, so the render call
        // below and any other reader of this Text see the sanitized value.
        headerText.setHtml(HTMLHelper.sanitizeString(headerText.getHtml()));

        var _builder = new StringConcatenation();
        _builder.append("<div class=\"card mb-1\">");
        _builder.newLine();
        _builder.append("  ");
        // With id 'va3' and i 2 this id is 'headingva32'; the region's aria-labelledby and the
        // back-to-top link below point at it.
        _builder.append("<div class=\"card-header p-0\" id=\"heading");
        _builder.append(id, "  ");
        _builder.append(i, "  ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<h");
        // Item headings sit one level below the widget heading, so widget depth 2 gives an h3
        // here.
        var level = widget.getDepth() + 1;
        _builder.append(level, "    ");
        _builder.append(" class=\"mb-0 d-grid control_objetivo_unico_click\" id=\"");
        // id plus i, such as 'va32', matches the id HTMLVerticalAccordion passes to HTMLObjective
        // for the same position.
        _builder.append(id, "    ");
        _builder.append(i, "    ");
        _builder.append("\" data-type=\"VerticalAccordion\" data-desc=\"");
        var widgetName = HTMLHelper.sanitizeString(widget.getName());
        _builder.append(widgetName, "    ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append(
                "<button class=\"events btn btn-accordion text-left collapsed\" type=\"button\" data-bs-toggle=\"collapse\" data-bs-target=\"#collapse");
        _builder.append(id, "      ");
        _builder.append(i, "      ");
        _builder.append("\" aria-expanded=\"false\" aria-controls=\"collapse");
        _builder.append(id, "      ");
        _builder.append(i, "      ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("       ");
        var header = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(headerText);
        _builder.append(header, "       ");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("</button>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</h");
        _builder.append(level, "    ");
        _builder.append(">");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("<div role=\"region\" tabindex=\"-1\" id=\"collapse");
        _builder.append(id, "  ");
        _builder.append(i, "  ");
        _builder.append("\" class=\"accordion-region collapse\" aria-labelledby=\"heading");
        _builder.append(id, "  ");
        _builder.append(i, "  ");
        // data-parent references the accordion container id rendered by HTMLVerticalAccordion.
        _builder.append("\" data-parent=\"#");
        _builder.append(id, "  ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"card-body\">");
        _builder.newLine();

        var iter = contents.getListvalues();
        // Each content value is rendered by the HTML renderer in list order; an empty list leaves
        // the card body holding only the back-to-top link.
        for (var subelem : iter) {
            _builder.append("    ");
            var subHtml = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(subelem);
            _builder.append(subHtml, "    ");
            _builder.newLineIfNotEmpty();
        }

        _builder.append("    ");
        _builder.append("<a href=\"#heading");
        _builder.append(id, "    ");
        _builder.append(i, "    ");
        _builder.append("\" class=\"tabtop\" aria-label=\"");
        var topTab = i18n.getMessage("TopTab");
        _builder.append(topTab, "    ");
        _builder.append("\"><i class=\"");
        var arrowIcon = FontAwesomeHelper.icon("arrow-alt-circle-up");
        _builder.append(arrowIcon, "    ");
        _builder.append(" visto\" aria-hidden=\"true\"></i></a>");
        _builder.newLineIfNotEmpty();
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
