/*
 * Renders a test in the unit's page as a content-element block. The block holds a heading keyed
 * HelpContainerTest and a focusable container with a live message region. Inside the container are
 * one test-question block per question, each rendered by the renderer Orchestrator returns for
 * Renderers.HTML, and then the button from HTMLButtonGamification. The container, message region
 * and button all share the widget's generated id.
 */
package org.xtext.upctforma.generator.components.html.containertest;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.buttongamification.HTMLButtonGamification;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLContainerTest {
  /**
   * A test: its questions, each through the unit's HTML renderer
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    // The first widget element must be a ListValue of question elements; another type there throws
    // ClassCastException.
    final ListValue questions = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpContainerTest", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-container-test question-container\" id=\"");
    _builder.append(id, "  ");
    // tabindex -1 lets script move focus to the container without putting it in the keyboard tab
    // order.
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The message region's id is tta-message- plus the widget id; aria-live polite has screen
    // readers announce text placed into it later.
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    for (final ContentElement question : questions.getListvalues()) {
      _builder.append("    ");
      _builder.append("<div class=\"test-question\">");
      _builder.newLine();
      _builder.append("      ");
      _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(question), "      ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("</div>");
      _builder.newLine();
    }
    _builder.append("    ");
    // The button comes after every question, inside the container, and is given the same widget
    // id.
    _builder.append(HTMLButtonGamification.render(id), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
