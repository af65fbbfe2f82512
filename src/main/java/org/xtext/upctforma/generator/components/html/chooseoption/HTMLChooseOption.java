/*
 * Renders a ChooseOption widget as a question, an image and a radio group. The record's fields
 * are: 0 the question text, 1 the image, 2 to size-2 one Text per option, and last the 1-based
 * number of the correct option. For example, 7 fields give options 1 to 4 in fields 2 to 5, with
 * the answer in field 6.
 */
package org.xtext.upctforma.generator.components.html.chooseoption;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;

import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLChooseOption {
  /**
   * A question on a text and an image, with up to four options
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    final int size = record.getRecordvalues().size();
    // The answer is always read from the last field, however many options there are.
    final int correct = ((upctforma.Number) record.getRecordvalues().get((size - 1)).getFieldvalue()).getNum();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpChooseOption", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-choose-option question-container\" id=\"");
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
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) record.getRecordvalues().get(0).getFieldvalue()).getHtml()), wg), "    ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append(HTMLImage.render(((Image) record.getRecordvalues().get(1).getFieldvalue())), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<ul class=\"list-unstyled options\" role=\"radiogroup\" aria-labelledby=\"heading-");
    _builder.append(id, "    ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    // Option i reads field i+1. With 7 fields, i runs from 1 to 4. With 3 fields the loop writes
    // no options and the list stays empty.
    for (int i = 1; i <= (size - 3); i++) {
      _builder.append("      ");
      _builder.append("<li class=\"option\"><input type=\"radio\" name=\"option-");
      _builder.append(id, "      ");
      _builder.append("\" id=\"option-");
      _builder.append(id, "      ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\" value=\"");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\"");
      // Only the option whose number equals correct gets data-correct. A correct value outside 1
      // to size-3 marks no option.
      _builder.append((i == correct) ? " data-correct=\"true\"" : "", "      ");
      _builder.append(" /><label for=\"option-");
      _builder.append(id, "      ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\">");
      // Option labels go through sanitizeString only. The question, by contrast, uses sanitizeHtml
      // and then parse.
      _builder.append(HTMLHelper.sanitizeString(((Text) record.getRecordvalues().get((i + 1)).getFieldvalue()).getHtml()), "      ");
      _builder.append("</label></li>");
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
