/*
 * Renders a question with one right answer in the unit's page as a radio group. The widget's first
 * element is a record read by position: question text, answer list, right answer number, positive
 * feedback and negative feedback. A record with fewer fields, or other types in them, fails on a
 * cast or an index. The block holds a heading keyed by "Help" plus the type name and a focusable
 * container with a live message region. The container holds the sanitized question, one labelled
 * radio per answer, two hidden feedback blocks and the button from HTMLButtonGamification, all
 * tied together by the widget's generated id.
 */
package org.xtext.upctforma.generator.components.html.simplequestion;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.html.buttongamification.HTMLButtonGamification;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLSimpleQuestion {
  /**
   * A question with one right answer: SimpleQuestion and TrueFalseQuestion
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    final Text question = ((Text) record.getRecordvalues().get(0).getFieldvalue());
    final ListValue responses = ((ListValue) record.getRecordvalues().get(1).getFieldvalue());
    final int correct = ((upctforma.Number) record.getRecordvalues().get(2).getFieldvalue()).getNum();
    final Text positive = ((Text) record.getRecordvalues().get(3).getFieldvalue());
    final Text negative = ((Text) record.getRecordvalues().get(4).getFieldvalue());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    // A widget of type SimpleQuestion asks for the key HelpSimpleQuestion.
    _builder.append(HTMLHeading.render(wg, ("Help" + wg.getWidgettype().getName()), false), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-simple-question question-container\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"question\">");
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(question.getHtml()), wg), "    ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // role radiogroup together with aria-labelledby heading- plus the id names the group for
    // assistive technology.
    _builder.append("<ul class=\"list-unstyled options\" role=\"radiogroup\" aria-labelledby=\"heading-");
    _builder.append(id, "    ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    for (int i = 1; i <= responses.getListvalues().size(); i++) {
      _builder.append("      ");
      // Sharing the name option- plus the id lets the browser keep one checked radio per question,
      // and keeps the radios of different questions apart.
      _builder.append("<li class=\"option\"><input type=\"radio\" name=\"option-");
      _builder.append(id, "      ");
      _builder.append("\" id=\"option-");
      _builder.append(id, "      ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\" value=\"");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\"");
      // Only the radio whose 1-based counter equals the right number gets data-correct; with right
      // number 3 of four answers, option-<id>-3 is marked.
      _builder.append((i == correct) ? " data-correct=\"true\"" : "", "      ");
      _builder.append(" /><label for=\"option-");
      _builder.append(id, "      ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\">");
      // Answers are escaped as plain text, so markup in them appears literally inside the label,
      // and a null answer gives an empty label.
      _builder.append(HTMLHelper.sanitizeString(((Text) responses.getListvalues().get(i - 1)).getHtml()), "      ");
      _builder.append("</label></li>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("    ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"feedback feedback-positive d-none\" aria-live=\"polite\">");
    // sanitizeHtml strips script blocks, embedding tags, on-event attributes and javascript:
    // prefixes. parse then points single-slash src and href paths at the unit's resource base.
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(positive.getHtml()), wg), "    ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"feedback feedback-negative d-none\" aria-live=\"polite\">");
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(negative.getHtml()), wg), "    ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The button is placed after the feedback blocks, inside the container, and receives the same
    // widget id.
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
