package org.xtext.upctforma.generator.components.html.verticalaccordion;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class HTMLVerticalAccordionItem {
    public static CharSequence render(String id, Widget widget, RecordValue elem, Integer i) {
        var result = (CharSequence) null;
        var header_elem = ((FieldValue) elem.getRecordvalues().get(0)).getFieldvalue();
        Text header_elem_html = (Text) header_elem;
        var content_value = ((FieldValue) elem.getRecordvalues().get(1)).getFieldvalue();
        ListValue contents = (ListValue) content_value;
        header_elem_html.setHtml(HTMLHelper.sanitizeString(header_elem_html.getHtml()));

        var _builder = new StringConcatenation();
        _builder.append("<div class=\"card mb-1\">");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("<div class=\"card-header p-0\" id=\"heading");
        _builder.append(id, "  ");
        _builder.append(i, "  ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<h");
        var level = widget.getDepth() + 1;
        _builder.append(level, "    ");
        _builder.append(" class=\"mb-0 d-grid control_objetivo_unico_click\" id=\"");
        _builder.append(id, "    ");
        _builder.append(i, "    ");
        _builder.append("\" data-type=\"VerticalAccordion\" data-desc=\"");
        var parsed_widget_name = HTMLHelper.sanitizeString(widget.getName());
        _builder.append(parsed_widget_name, "    ");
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
        var header = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(header_elem_html);
        _builder.append(header, "       ");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("</button>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</h");
        var level2 = widget.getDepth() + 1;
        _builder.append(level2, "    ");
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
        _builder.append("\" data-parent=\"#");
        _builder.append(id, "  ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"card-body\">");
        _builder.newLine();

        var iter = contents.getListvalues();
        for (var subelem : iter) {
            _builder.append("    ");
            var html_sub = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(subelem);
            _builder.append(html_sub, "    ");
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

        result = _builder;
        return result;
    }
}
