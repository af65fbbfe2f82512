/*
 * Renders a correct-word exercise as HTML. The Solutions renderer's output is Base64-encoded into
 * the container's data-content attribute, and each record in the widget's first element becomes
 * one item through HTMLCorrectWordItem. HTMLHeading supplies the heading, with HelpCorrectWord as
 * the fallback help key, and adds the objective.
 */
package org.xtext.upctforma.generator.components.html.correctword;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLCorrectWord {
  /**
   * Words to write from their clue and image
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final int depth = wg.getDepth();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderCorrectWord(wg);
    // Base64 of the UTF-8 bytes uses only letters, digits, +, / and =, so whatever quotes or
    // markup the solutions text holds, it cannot end the double-quoted data-content attribute
    // early.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    // The first widget element must be a ListValue of RecordValues. Any other type throws
    // ClassCastException, and an empty element list throws IndexOutOfBoundsException.
    final ListValue items = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpCorrectWord", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-correct-word question-container\" id=\"");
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
    // Each item gets the container id, the widget depth and its zero-based index, so the third
    // record gets index 2. An empty list renders the container with only the message div.
    for (int i = 0; i < items.getListvalues().size(); i++) {
      _builder.append("    ");
      _builder.append(HTMLCorrectWordItem.render(id, Integer.valueOf(depth), ((RecordValue) items.getListvalues().get(i)), Integer.valueOf(i)), "    ");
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
