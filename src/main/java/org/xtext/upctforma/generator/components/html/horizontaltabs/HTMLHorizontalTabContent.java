/*
 * Renders one tab's panel for the horizontal tabs widget. The tab record's field at index 1 must
 * be a ListValue; each of its elements is passed in order to the HTML renderer from Orchestrator
 * and nested in the panel, followed by a link back to the widget. The panel id is "pes" plus
 * parentId plus position with no separator, so parentId "w3" and position 2 give "pesw32", and
 * aria-labelledby gets "w32".
 */
package org.xtext.upctforma.generator.components.html.horizontaltabs;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;

/**
 * components.horizontaltabs.html
 * 
 * Horizontal tab layout
 * Render a tab content section (render one tab at a time)
 * 
 * Implements the <div> content element
 * 
 * <div role="tabpanel" class="tab-pane fade ACTIVE" id="pes#parentId#position" aria-labelledby="#parentId##position#">content
 * 
 */
@SuppressWarnings("all")
public class HTMLHorizontalTabContent {
  public static CharSequence render(final String parentId, final RecordValue tabContent, final Integer position) {
    ContentElement _fieldvalue = tabContent.getRecordvalues().get(1).getFieldvalue();
    final ListValue elements = ((ListValue) _fieldvalue);
    // This is the index list 0..n-1 over the elements, and unwrapArray turns the list into an
    // array only to read its length.
    final List<Integer> subpositions = IntStream.range(0, ((Object[])Conversions.unwrapArray(elements.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div role=\"tabpanel\" class=\"tab-pane fade ");
    String _xifexpression = null;
    // Only the first tab (position 0) gets "active show", so it is the panel shown initially; the
    // other panels keep just "tab-pane fade".
    if ((position).intValue() == 0) {
      _xifexpression = "active show";
    }
    _builder.append(_xifexpression);
    _builder.append("\" ");
    _builder.newLineIfNotEmpty();
    _builder.append("     ");
    _builder.append("id=\"pes");
    _builder.append(parentId, "     ");
    _builder.append(position, "     ");
    _builder.append("\" aria-labelledby=\"");
    _builder.append(parentId, "     ");
    _builder.append(position, "     ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    {
      for(final Integer subposition : subpositions) {
        // This whitespace-only line is dropped by the newLineIfNotEmpty below, so each element
        // adds only its rendered output.
        _builder.append("  ");
        final ContentElement ce = elements.getListvalues().get((subposition).intValue());
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        // Dispatching through the Orchestrator lets a panel hold any element type the HTML
        // renderer handles, and the indent argument shifts every line of the result by two spaces.
        CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(ce);
        _builder.append(_render, "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    // The link points at the widget container id (parentId). Its accessible label comes from the
    // TopTab message, and the icon is hidden from screen readers.
    _builder.append("<a href=\"#");
    _builder.append(parentId, "  ");
    _builder.append("\" class=\"tabtop\" aria-label=\"");
    String _message = i18n.getMessage("TopTab");
    _builder.append(_message, "  ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<i class=\"");
    String _icon = FontAwesomeHelper.icon("arrow-alt-circle-up");
    _builder.append(_icon, "    ");
    _builder.append(" visto\" aria-hidden=\"true\"></i>");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
