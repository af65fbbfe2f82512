/*
 * Renders a button that opens a Bootstrap modal, built from one record in the widget's first
 * element. Field 0 is a Text used as both the button label and the modal title; field 1 is a
 * ListValue of content elements rendered into the modal body. Unlike the exercise renderers, it
 * writes no data-content and does not call the Solutions renderer. The button, modal and title are
 * linked by ids derived from the widget id: modal-<id> and modal-title-<id>.
 */
package org.xtext.upctforma.generator.components.html.modalbutton;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLModalButton {
  /**
   * A button that opens a window with the content, each element through the unit's HTML renderer
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    // The name is sanitized once with sanitizeString and reused twice, as the button text and as
    // the modal title.
    final String name = HTMLHelper.sanitizeString(((Text) record.getRecordvalues().get(0).getFieldvalue()).getHtml());
    // Field 1 must be a ListValue, or the cast throws ClassCastException.
    final ListValue elements = ((ListValue) record.getRecordvalues().get(1).getFieldvalue());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpButton", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-modal-button\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // data-bs-target must match the modal div's id below, modal- plus the same widget id. Changing
    // one without the other leaves the button pointing at no modal.
    _builder.append("<button type=\"button\" class=\"btn btn-primary\" data-bs-toggle=\"modal\" data-bs-target=\"#modal-");
    _builder.append(id, "    ");
    _builder.append("\">");
    _builder.append(name, "    ");
    _builder.append("</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"modal fade\" id=\"modal-");
    _builder.append(id, "    ");
    // The modal is labelled by the title div with id modal-title-<id>, and the close button points
    // to that same title through aria-labelledby.
    _builder.append("\" tabindex=\"-1\" aria-labelledby=\"modal-title-");
    _builder.append(id, "    ");
    _builder.append("\" aria-hidden=\"true\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<div class=\"modal-dialog modal-lg\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<div class=\"modal-content\">");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<div class=\"modal-header\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<div class=\"modal-title\" id=\"modal-title-");
    _builder.append(id, "            ");
    _builder.append("\">");
    _builder.append(name, "            ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<button type=\"button\" class=\"btn-close\" data-bs-dismiss=\"modal\" aria-labelledby=\"modal-title-");
    _builder.append(id, "            ");
    _builder.append("\"></button>");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<div class=\"modal-body\">");
    _builder.newLine();
    // Each element goes back through Orchestrator's HTML renderer, which produces its markup.
    // Passing twelve spaces as indentation keeps multi-line output aligned inside the body, and an
    // empty list leaves the body empty.
    for (final ContentElement element : elements.getListvalues()) {
      _builder.append("            ");
      _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(element), "            ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("          ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("</div>");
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
