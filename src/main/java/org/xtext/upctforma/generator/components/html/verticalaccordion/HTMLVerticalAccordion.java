/*
 * Renders a vertical accordion widget whose first widget element is a list of records: a heading
 * with an info icon, help text and speech-to-action control, one HTMLObjective block per list
 * item, then an accordion container holding a live message region and one
 * HTMLVerticalAccordionItem per record. Both loops walk the same positions, so the objective for
 * position i gets id plus i, the same value the item at position i uses as its heading element id.
 */
package org.xtext.upctforma.generator.components.html.verticalaccordion;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Widget;

public class HTMLVerticalAccordion {

    public static CharSequence render(Widget widget) {
        final var id = widget.getGenerated_id();
        final var level = widget.getDepth();
        // The casts assume the first widget element is a ListValue and, further down, that each
        // list value is a RecordValue; an empty list leaves positions empty, so only the heading
        // and an empty accordion wrapper are emitted.
        var firstElement = widget.getWidgetelements().get(0);
        var content = (ListValue) firstElement;
        // positions holds 0 to n-1 for the n list values, so three values give [0, 1, 2].
        List<Integer> positions = IntStream.range(0, content.getListvalues().size()).boxed()
                .collect(Collectors.toList());

        var _builder = new StringConcatenation();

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
        _builder.append(level, "      ");
        _builder.append(" id=\"heading-");
        _builder.append(id, "      ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<i class=\"");
        var infoIcon = FontAwesomeHelper.icon("info-circle");
        _builder.append(infoIcon, "        ");
        _builder.append("\"></i>&nbsp;");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");

        var helpText = (String) null;
        String help = widget.getHelp();
        // An empty help string falls back to the localized 'HelpTab' message; any other value is
        // passed through HTMLHelper.sanitizeString first.
        var hasHelp = !Objects.equal(help, "");
        if (hasHelp) {
            helpText = HTMLHelper.sanitizeString(widget.getHelp());
        } else {
            helpText = i18n.getMessage("HelpTab");
        }
        _builder.append(helpText, "        ");
        _builder.newLineIfNotEmpty();

        _builder.append("        ");
        var speech_to_action = HTMLSpeechToAction.render(id);
        _builder.append(speech_to_action, "        ");
        _builder.newLineIfNotEmpty();

        _builder.append("      ");
        _builder.append("</h");
        _builder.append(level, "      ");
        _builder.append(">");
        _builder.newLineIfNotEmpty();

        for (var i : positions) {
            _builder.append("      ");
            // id + i is string concatenation, so id 'va3' and i 1 give 'va31', the id
            // HTMLVerticalAccordionItem gives the heading for item 1.
            var html_objective = HTMLObjective.render(widget, id + i);
            _builder.append(html_objective, "      ");
            _builder.newLineIfNotEmpty();
        }

        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("  ");
        // This div's id is the one each item's data-parent attribute references, tying the
        // collapsible regions to this accordion.
        _builder.append("<div class=\"accordion\" id=\"");
        _builder.append(id, "  ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();

        _builder.append("    ");
        // A polite live region with id 'tta-message-' plus the widget id, emitted once per
        // accordion ahead of the items.
        _builder.append(
                "<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
        _builder.append(id, "    ");
        _builder.append("\" aria-relevant=\"all\"></div>");
        _builder.newLineIfNotEmpty();

        for (var i : positions) {
            _builder.append("    ");
            var content_elem = content.getListvalues().get(i);
            var html_elem = HTMLVerticalAccordionItem.render(id, widget, (RecordValue) content_elem, i);
            _builder.append(html_elem, "    ");
            _builder.newLineIfNotEmpty();
        }

        _builder.append("  ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();

        return _builder;
    }

}
