/*
 * Renders a sentence-order exercise with one block per sentence record. Each block carries its
 * accepted answers as a JSON array in data-solutions, then lists the sentence's words as focusable
 * list items, then ends with an empty polite live region. Blocks are numbered by their position in
 * the list, so their ids run id-0, id-1 and so on inside the widget's container.
 */
package org.xtext.upctforma.generator.components.html.sentenceorder;

import java.util.stream.Collectors;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLSentenceOrder {
  /**
   * Words to put in the order of a sentence
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    // The first widget element must be a ListValue of RecordValue sentences. In each record, field
    // 0 holds the answers list and field 1 holds the words list, and every item of both must be
    // Text.
    final ListValue sentences = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpSentenceOrder", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-sentence-order question-container\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    for (int i = 0; i < sentences.getListvalues().size(); i++) {
      final RecordValue sentence = ((RecordValue) sentences.getListvalues().get(i));
      // Each answer's HTML goes through StringHelper.json, and the results are joined with commas
      // inside brackets. So two answers give [x,y], where x and y are their json forms, and a
      // sentence with no answers gives [].
      final String answers = ((ListValue) sentence.getRecordvalues().get(0).getFieldvalue()).getListvalues().stream().map((ContentElement s) -> StringHelper.json(((Text) s).getHtml())).collect(Collectors.joining(",", "[", "]"));
      _builder.append("    ");
      _builder.append("<div class=\"sentence-order\" id=\"");
      _builder.append(id, "    ");
      _builder.append("-");
      // The loop index keeps sentence ids unique within the widget, e.g. the third sentence of
      // widget w1 gets w1-2.
      _builder.append(Integer.valueOf(i), "    ");
      _builder.append("\" data-solutions=\"");
      // The JSON array is sanitized before going into the attribute, because its double quotes
      // would otherwise close the data-solutions value early.
      _builder.append(HTMLHelper.sanitizeString(answers), "    ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("<ul class=\"list-unstyled sentence-words\">");
      _builder.newLine();
      for (final ContentElement word : ((ListValue) sentence.getRecordvalues().get(1).getFieldvalue()).getListvalues()) {
        _builder.append("        ");
        _builder.append("<li class=\"sentence-word\" tabindex=\"0\">");
        _builder.append(HTMLHelper.sanitizeString(((Text) word).getHtml()), "        ");
        _builder.append("</li>");
        _builder.newLineIfNotEmpty();
      }
      _builder.append("      ");
      _builder.append("</ul>");
      _builder.newLine();
      _builder.append("      ");
      _builder.append("<div class=\"sentence-answer\" aria-live=\"polite\"></div>");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("</div>");
      _builder.newLine();
    }
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
