/*
 * Renders a ContainerTrueFalse widget as a list of sentences. Each sentence has a true and a false
 * radio button and two hidden feedback blocks. The widget's first element is a list of records:
 * field 0 the sentence, 1 the correct answer, 2 the positive and 3 the negative feedback. The
 * Solutions renderer's output for the widget is stored, Base64-encoded, in the container's
 * data-content.
 */
package org.xtext.upctforma.generator.components.html.containertruefalse;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLContainerTrueFalse {
  /**
   * Sentences to mark true or false
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderContainerTrueFalse(wg);
    // Base64 of the UTF-8 bytes lets the solution markup sit inside a double-quoted attribute with
    // no escaping, and non-ASCII text survives.
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    final ListValue items = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpContainerTrueFalse", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-true-false question-container\" id=\"");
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
    _builder.append("<ul class=\"list-unstyled true-false-list\">");
    _builder.newLine();
    // An empty list writes an empty ul. Item ids are "<widget id>-<index>", 0-based.
    for (int i = 0; i < items.getListvalues().size(); i++) {
      final RecordValue item = ((RecordValue) items.getListvalues().get(i));
      _builder.append("      ");
      _builder.append("<li class=\"true-false-item\" id=\"");
      _builder.append(id, "      ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\" data-correct=\"");
      // data-correct holds the sanitized text of field 1 exactly as written. The radios below
      // carry the values true and false.
      _builder.append(HTMLHelper.sanitizeString(((Text) item.getRecordvalues().get(1).getFieldvalue()).getHtml()), "      ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<div class=\"question\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) item.getRecordvalues().get(0).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      // Both radios of an item share the name "<widget id>-<index>", so only one can be checked.
      // Their ids add -true or -false, for example w2-0-true and w2-0-false, and each label's for
      // attribute matches its radio.
      _builder.append("<input type=\"radio\" name=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("\" id=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("-true\" value=\"true\" /><label for=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("-true\">");
      // The labels are the localized TextTrue and TextFalse messages. getMessage throws
      // MissingResourceException if the bundle lacks a key.
      _builder.append(i18n.getMessage("TextTrue"), "        ");
      _builder.append("</label>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<input type=\"radio\" name=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("\" id=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("-false\" value=\"false\" /><label for=\"");
      _builder.append(id, "        ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "        ");
      _builder.append("-false\">");
      _builder.append(i18n.getMessage("TextFalse"), "        ");
      _builder.append("</label>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      // Both feedback blocks start hidden with d-none. They are polite live regions, so text
      // revealed in them is announced.
      _builder.append("<div class=\"feedback feedback-positive d-none\" aria-live=\"polite\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) item.getRecordvalues().get(2).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<div class=\"feedback feedback-negative d-none\" aria-live=\"polite\">");
      // The negative feedback comes from field 3 and goes through the same sanitize and parse
      // steps as the sentence and the positive feedback.
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) item.getRecordvalues().get(3).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("</li>");
      _builder.newLine();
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
