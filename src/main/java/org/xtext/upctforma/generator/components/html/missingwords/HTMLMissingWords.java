/*
 * Renders a missing-words exercise. The Solutions renderer's output is Base64-encoded into
 * data-content. Each record of the widget's first element becomes one list entry through
 * HTMLMissingWordsItem, all inside an unstyled ul within the question container. HTMLHeading adds
 * the heading, with HelpMissingWords as the fallback help key, and the objective.
 */
package org.xtext.upctforma.generator.components.html.missingwords;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLMissingWords {
  /**
   * Sentences with a word to fill in
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderMissingWords(wg);
    // Base64 output contains only letters, digits, +, / and =, so it fits the double-quoted
    // attribute unchanged.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    // The first widget element is cast to ListValue and each entry to RecordValue; any other type
    // throws ClassCastException.
    final ListValue sentences = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpMissingWords", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-missing-words question-container\" id=\"");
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
    _builder.append("    ");
    _builder.append("<ul class=\"list-unstyled\">");
    _builder.newLine();
    // Each sentence gets the container id and its zero-based index, so the fourth sentence is
    // rendered with index 3. An empty list yields an empty ul.
    for (int i = 0; i < sentences.getListvalues().size(); i++) {
      _builder.append("      ");
      _builder.append(HTMLMissingWordsItem.render(id, ((RecordValue) sentences.getListvalues().get(i)), Integer.valueOf(i)), "      ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("    ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
