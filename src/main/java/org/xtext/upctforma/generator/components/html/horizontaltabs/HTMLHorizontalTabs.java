/*
 * Renders a whole horizontal tabs widget: a heading block with help text and objectives, then a
 * tab list and the matching panels. The widget's first element must be a ListValue of RecordValue
 * tabs. The same index list drives three passes over it: objective blocks, tab headers through
 * HTMLHorizontalTabHeader, and panels through HTMLHorizontalTabContent. Headers and panels each
 * receive the widget's generated id and the tab index, so the header and the panel of one tab are
 * built from the same pair. The generated id also names the container, the heading and the live
 * message region.
 */
package org.xtext.upctforma.generator.components.html.horizontaltabs;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Widget;

/**
 * components.horizontaltabs.html
 * 
 * Horizontal tab layout
 * 
 * Implements a widget (the horizontal tabs)
 * 
 * <hN>help text, or the HelpTab message</hN>
 * 
 * Contents
 * 
 */
@SuppressWarnings("all")
public class HTMLHorizontalTabs {
  public static CharSequence render(final Widget wg) {
    // generated_id is the prefix for every id in the widget, and depth sets the heading level
    // h{depth}.
    final String id = wg.getGenerated_id();
    final int depth = wg.getDepth();
    ContentElement _get = wg.getWidgetelements().get(0);
    final ListValue content = ((ListValue) _get);
    // For three tabs this is [0, 1, 2], and all three loops below reuse it.
    final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(content.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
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
    String _icon = FontAwesomeHelper.icon("fa-info-circle");
    _builder.append(_icon, "        ");
    _builder.append("\"></i>&nbsp;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    String _xblockexpression = null;
    {
      String helpTitle = null;
      String _help = wg.getHelp();
      // Only an exactly empty help string falls back to the HelpTab message; any other value, null
      // included, is passed to sanitizeString.
      boolean _equals = Objects.equal(_help, "");
      boolean _not = (!_equals);
      if (_not) {
        String _help_1 = wg.getHelp();
        helpTitle = HTMLHelper.sanitizeString(_help_1);
      } else {
        String _message = i18n.getMessage("HelpTab");
        helpTitle = _message;
      }
      _xblockexpression = (helpTitle);
    }
    _builder.append(_xblockexpression, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // The HTMLSpeechToAction markup is placed inside the heading and is keyed by the widget id.
    CharSequence _render = HTMLSpeechToAction.render(id);
    _builder.append(_render, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("</h");
    _builder.append(Integer.valueOf(depth), "      ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    {
      // every tab except the first gets an objective block
      Iterable<Integer> _tail = IterableExtensions.<Integer>tail(positions);
      for(final Integer position : _tail) {
        _builder.append("      ");
        // Objective ids are the widget id followed directly by the index, so with id "w3" and
        // three tabs the calls get "w31" and "w32".
        CharSequence _render_1 = HTMLObjective.render(wg, new StringBuilder(String.valueOf(id)).append(position).toString());
        _builder.append(_render_1, "      ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"widget-tabs\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // This is an empty live region with id tta-message-{id}; aria-live polite makes screen readers
    // announce text that is later placed in it.
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The tab list is labelled by the heading above through the shared heading-{id} id.
    _builder.append("<ul class=\"nav nav-tabs\" role=\"tablist\" aria-labelledby=\"heading-");
    _builder.append(id, "    ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    {
      for(final Integer position_1 : positions) {
        _builder.append("    ");
        ContentElement _get_1 = content.getListvalues().get((position_1).intValue());
        // Each list value is cast to RecordValue, so a tab stored as another element type throws a
        // ClassCastException here.
        CharSequence _render_2 = HTMLHorizontalTabHeader.render(id, ((RecordValue) _get_1), position_1);
        _builder.append(_render_2, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("    ");
    // tabindex -1 lets the panel container receive focus from script without adding it to the
    // keyboard tab order.
    _builder.append("<div class=\"tab-content\" tabindex=\"-1\">");
    _builder.newLine();
    {
      for(final Integer position_2 : positions) {
        _builder.append("    ");
        ContentElement _get_2 = content.getListvalues().get((position_2).intValue());
        // Panels are emitted in the same index order as the headers, so header n and panel n are
        // built from the same RecordValue and position.
        CharSequence _render_3 = HTMLHorizontalTabContent.render(id, ((RecordValue) _get_2), position_2);
        _builder.append(_render_3, "    ");
        _builder.newLineIfNotEmpty();
      }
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
