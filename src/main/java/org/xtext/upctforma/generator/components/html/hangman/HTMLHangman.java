/*
 * Renders a hangman exercise from a single record in the widget's first element. Field 0 is the
 * question text, field 1 the word and field 2 the number of attempts. The word itself is not
 * written: only its length decides how many empty letter slots appear. The Base64-encoded output
 * of the Solutions renderer goes into data-content, and the attempts count is written both as
 * data-attempts and as visible text.
 */
package org.xtext.upctforma.generator.components.html.hangman;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;

import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLHangman {
  /**
   * A word to guess letter by letter
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderHangman(wg);
    final String content = Base64.getEncoder().encodeToString(solutions.toString().getBytes(StandardCharsets.UTF_8));
    final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
    // The slot count is the Java length of the field's html string in UTF-16 code units. A
    // character outside the Basic Multilingual Plane therefore counts as two slots, and any markup
    // characters count too; for example, casa gives 4 slots.
    final int letters = ((Text) record.getRecordvalues().get(1).getFieldvalue()).getHtml().length();
    // The type is written fully qualified because the simple name Number would resolve to the
    // implicitly imported java.lang.Number. Field 2 must be this model Number, or the cast throws.
    final int attempts = ((upctforma.Number) record.getRecordvalues().get(2).getFieldvalue()).getNum();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpHangman", true), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-hangman question-container\" id=\"");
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
    _builder.append("<div class=\"question\">");
    // The question text is sanitized with HTMLHelper.sanitizeHtml before StringHelper.parse
    // receives it with the widget.
    _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) record.getRecordvalues().get(0).getFieldvalue()).getHtml()), wg), "    ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"hangman-word\" aria-live=\"polite\">");
    _builder.newLine();
    // An empty word, of length 0, leaves the hangman-word div with no letter spans.
    for (int i = 0; i < letters; i++) {
      _builder.append("      ");
      _builder.append("<span class=\"hangman-letter\"></span>");
      _builder.newLine();
    }
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"hangman-attempts\" data-attempts=\"");
    _builder.append(Integer.valueOf(attempts), "    ");
    _builder.append("\">");
    _builder.append(Integer.valueOf(attempts), "    ");
    _builder.append("</div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The input is labelled by the heading-<id> element that HTMLHeading renders for the same
    // widget, so it relies on that heading being emitted above with the same id. maxlength 1
    // limits each entry to one character.
    _builder.append("<input type=\"text\" maxlength=\"1\" class=\"hangman-input\" aria-labelledby=\"heading-");
    _builder.append(id, "    ");
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
