/*
 * Renders a test for the game page as a game-test wrapper carrying the widget's id. Inside it sits
 * one game-test-question block per question, each produced by the renderer Orchestrator returns
 * for Renderers.HTML. Unlike HTMLContainerTest, it adds no heading, message region or button.
 */
package org.xtext.upctforma.generator.components.html.containertest;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class GamificationHTMLContainerTest {
  /**
   * The game page's test: its questions, each through the game's HTML renderer
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    // The first widget element must be a ListValue of question elements, rendered in list order;
    // any other type there throws ClassCastException.
    final ListValue questions = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"game-test\" id=\"");
    _builder.append(id);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    for (final ContentElement question : questions.getListvalues()) {
      _builder.append("  ");
      _builder.append("<div class=\"game-test-question\">");
      _builder.newLine();
      _builder.append("    ");
      // The indent argument puts four spaces before each further line of a multi-line question, so
      // nested markup stays aligned.
      _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(question), "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("</div>");
      _builder.newLine();
    }
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
