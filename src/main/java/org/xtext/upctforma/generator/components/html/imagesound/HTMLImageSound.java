/*
 * Builds the HTML for an image-and-sound widget. A heading block comes first, holding help text
 * (or a localized default), a speech-to-action fragment and an objective fragment. A list follows,
 * with one entry per element of the widget's first content element. That element must be a
 * ListValue whose entries are RecordValues, and each entry goes with its index to
 * HTMLImageSoundItem, which builds its own element ids from the same widget id. Output collects in
 * an Xtend StringConcatenation, whose indentation argument is applied to every line of a
 * multi-line inserted value.
 */
package org.xtext.upctforma.generator.components.html.imagesound;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLImageSound {
  public static CharSequence render(final Widget wg) {
    String id = wg.getGenerated_id();
    int depth = wg.getDepth();
    ContentElement _get = wg.getWidgetelements().get(0);
    // get(0) throws on a widget with no elements, and the cast throws ClassCastException if the
    // first element is not a ListValue.
    final ListValue content = ((ListValue) _get);
    // Holds the indexes 0..n-1 of the list entries; three entries give [0, 1, 2], and each index
    // becomes part of the item's element ids.
    List<Integer> positions = IntStream.range(0, 
      ((Object[])Conversions.unwrapArray(content.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"row\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"col-md-12 interview\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<h");
    // The widget depth is written as the heading level, so depth 3 gives <h3 id="heading-…">,
    // closed with the same depth further down.
    _builder.append(depth, "        ");
    _builder.append(" id=\"heading-");
    _builder.append(id, "        ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<i class=\"");
    String _icon = FontAwesomeHelper.icon("info-circle");
    _builder.append(_icon, "            ");
    _builder.append("\"></i>&nbsp;");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    {
      String _help = wg.getHelp();
      // Objects.equal tolerates null, so only an exactly empty help string falls back to the
      // "HelpImages" message; null or whitespace-only help goes to the sanitize branch.
      boolean _notEquals = (!Objects.equal(_help, ""));
      if (_notEquals) {
        String _sanitizeString = HTMLHelper.sanitizeString(wg.getHelp());
        _builder.append(_sanitizeString, "            ");
      } else {
        String _message = i18n.getMessage("HelpImages");
        _builder.append(_message, "            ");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    CharSequence _render = HTMLSpeechToAction.render(id);
    _builder.append(_render, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</h");
    _builder.append(depth, "        ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    CharSequence _render_1 = HTMLObjective.render(wg, id);
    _builder.append(_render_1, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    // The widget id is the id of the outer row and the prefix for every id the items build.
    _builder.append("<div class=\"row widget-image-sound\" id=\"");
    _builder.append(id);
    _builder.append("\" data-desc=\"");
    String _sanitizeString_1 = HTMLHelper.sanitizeString(wg.getName());
    _builder.append(_sanitizeString_1);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // Polite live region with id tta-message-<id>, so screen readers announce its changes.
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "  ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<ul class=\"list-unstyled col-12 row\">");
    _builder.newLine();
    {
      // Renders the entries in list order; each must be a RecordValue or the cast throws.
      for(final Integer position : positions) {
        _builder.append("  ");
        ContentElement _get_1 = content.getListvalues().get((position).intValue());
        CharSequence _render_2 = HTMLImageSoundItem.render(id, wg, ((RecordValue) _get_1), position);
        _builder.append(_render_2, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    // The builder itself is returned as the CharSequence, with no copy into a String.
    return _builder;
  }
}
