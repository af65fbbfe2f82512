/*
 * Renders a question with one right answer for the game page as a group of buttons. The widget's
 * first element is a record read by position: question text, answer list, number of the right
 * answer, positive feedback and negative feedback. The wrapper carries the widget's id and its
 * type name in data-type. Both feedback blocks start hidden with Bootstrap's d-none.
 */
package org.xtext.upctforma.generator.components.html.simplequestion;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class GamificationHTMLSimpleQuestion {
  /**
   * The game page's question with one right answer
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    final Text question = ((Text) record.getRecordvalues().get(0).getFieldvalue());
    final ListValue responses = ((ListValue) record.getRecordvalues().get(1).getFieldvalue());
    // The right answer is a single 1-based position; only the button whose counter equals it gets
    // data-correct.
    final int correct = ((upctforma.Number) record.getRecordvalues().get(2).getFieldvalue()).getNum();
    final Text positive = ((Text) record.getRecordvalues().get(3).getFieldvalue());
    final Text negative = ((Text) record.getRecordvalues().get(4).getFieldvalue());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"game-question\" id=\"");
    _builder.append(id);
    _builder.append("\" data-type=\"");
    // data-type repeats the widget type name exactly as written in the model.
    _builder.append(wg.getWidgettype().getName());
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"question\">");
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(question.getHtml()), wg), "  ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"options\">");
    _builder.newLine();
    // With three answers and right number 2, buttons numbered 1, 2 and 3 are emitted and only 2
    // carries data-correct; a right number of 0 or above 3 marks none.
    for (int i = 1; i <= responses.getListvalues().size(); i++) {
      _builder.append("    ");
      _builder.append("<button type=\"button\" class=\"btn option\" data-option=\"");
      _builder.append(Integer.valueOf(i), "    ");
      _builder.append("\"");
      _builder.append((i == correct) ? " data-correct=\"true\"" : "", "    ");
      _builder.append(">");
      // Answer text is HTML-escaped rather than sanitized, so it shows as plain text; the cast
      // throws ClassCastException if an answer is not a Text.
      _builder.append(HTMLHelper.sanitizeString(((Text) responses.getListvalues().get(i - 1)).getHtml()), "    ");
      _builder.append("</button>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"feedback feedback-positive d-none\" aria-live=\"polite\">");
    // Feedback is rich text: it is sanitized, then its single-slash src and href paths are pointed
    // at the unit's resource base.
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(positive.getHtml()), wg), "  ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"feedback feedback-negative d-none\" aria-live=\"polite\">");
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(negative.getHtml()), wg), "  ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
