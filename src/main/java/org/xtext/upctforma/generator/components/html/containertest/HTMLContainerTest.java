package org.xtext.upctforma.generator.components.html.containertest;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.buttongamification.HTMLButtonGamification;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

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
    final int depth = wg.getDepth();
    String _xifexpression = null;
    String _help = wg.getHelp();
    boolean _notEquals = (!Objects.equal(_help, ""));
    if (_notEquals) {
      _xifexpression = HTMLHelper.sanitizeString(wg.getHelp());
    } else {
      _xifexpression = i18n.getMessage("HelpContainerTest");
    }
    final String help = _xifexpression;
    final ListValue questions = ((ListValue) wg.getWidgetelements().get(0));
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
    _builder.append(FontAwesomeHelper.icon("info-circle"), "        ");
    _builder.append("\"></i>&nbsp;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(help, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(HTMLSpeechToAction.render(id), "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("</h");
    _builder.append(Integer.valueOf(depth), "      ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(HTMLObjective.render(wg, id), "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"widget-container-test question-container\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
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
