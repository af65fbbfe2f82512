/*
 * Renders one Bootstrap tab button inside a list item. Its own id is parentId followed by
 * position, and the pane it targets and controls is pes plus that same pair.
 */
package org.xtext.upctforma.generator.components.html.horizontaltabs;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;

import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class HTMLHorizontalTabHeader {
  /**
   * The button of a tab, that shows its pane (HTMLHorizontalTabContent); the first one is active
   */
  public static CharSequence render(final String parentId, final RecordValue tab, final Integer position) {
    // Only position 0 is active: it gets the active class and aria-selected true, and every other
    // tab gets false. A null position throws NullPointerException on unboxing.
    final boolean active = ((position).intValue() == 0);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li class=\"nav-item\" role=\"presentation\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<button class=\"nav-link");
    _builder.append(active ? " active" : "", "  ");
    _builder.append("\" id=\"");
    _builder.append(parentId, "  ");
    // Ids are plain concatenations with no separator, so parentId t1 with position 12 and parentId
    // t11 with position 2 both give t112.
    _builder.append(position, "  ");
    _builder.append("\" data-bs-toggle=\"tab\" data-bs-target=\"#pes");
    _builder.append(parentId, "  ");
    _builder.append(position, "  ");
    _builder.append("\" type=\"button\" role=\"tab\" aria-controls=\"pes");
    _builder.append(parentId, "  ");
    _builder.append(position, "  ");
    _builder.append("\" aria-selected=\"");
    _builder.append(Boolean.valueOf(active), "  ");
    _builder.append("\">");
    // The label is field 0 of the tab record, which must be Text.
    _builder.append(HTMLHelper.sanitizeString(((Text) tab.getRecordvalues().get(0).getFieldvalue()).getHtml()), "  ");
    _builder.append("</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("</li>");
    _builder.newLine();
    return _builder;
  }
}
