/*
 * Builds the HTML for one correct-word exercise: a fieldset holding a question heading, an image,
 * a row of single-character inputs and an empty result span. The exercise record is read by
 * position, with index 0 as the question Text, 1 as the Image and 2 as the answer Text, so a
 * record holding other element types there fails the casts with a ClassCastException. Only the
 * length of the sanitized answer reaches the markup, never its letters. Every id is built as a
 * prefix, parentId, a dash and position, which ties the fieldset's aria-labelledby to the heading,
 * image and result elements.
 */
package org.xtext.upctforma.generator.components.html.correctword;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;

import upctforma.ContentElement;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;

/**
 * components.correct_word.html
 * 
 * Validation exercises.
 * A correct word exercise
 * 
 */
@SuppressWarnings("all")
public class HTMLCorrectWordItem {
  /**
   * parentId and position keep the ids of this exercise apart from others on the page, and depth
   * is written as the heading level h{depth}; the returned StringConcatenation is the whole
   * rendered block.
   */
  public static CharSequence render(final String parentId, final Integer depth, final RecordValue exercise, final Integer position) {
    ContentElement _fieldvalue = exercise.getRecordvalues().get(0).getFieldvalue();
    final Text question = ((Text) _fieldvalue);
    ContentElement _fieldvalue_1 = exercise.getRecordvalues().get(1).getFieldvalue();
    final Image image = ((Image) _fieldvalue_1);
    ContentElement _fieldvalue_2 = exercise.getRecordvalues().get(2).getFieldvalue();
    // one input box per letter of the sanitized answer
    int _length = HTMLHelper.sanitizeString(((Text) _fieldvalue_2).getHtml()).length();
    // For an answer that sanitizes to "gato" this gives [0, 1, 2, 3]; only its size matters,
    // because the loop below numbers the inputs from the counter i.
    final List<Integer> letters = IntStream.range(0, _length).boxed().collect(Collectors.<Integer>toList());
    int i = 0;
    // The image URL goes through sanitizeMedia, while the question and alt text go through
    // sanitizeString before they are written.
    final String url = HTMLHelper.sanitizeMedia(image.getUrl());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<fieldset class=\"col-md-4 col-sm-6 centered mb-4 correct-word\" ");
    _builder.newLine();
    _builder.append("  ");
    // These three ids are written again further down by the h element, the img and the result
    // span, so a prefix changed here must also be changed there.
    _builder.append("aria-labelledby=\"heading-");
    _builder.append(parentId, "  ");
    _builder.append("-");
    _builder.append(position, "  ");
    _builder.append(" image-");
    _builder.append(parentId, "  ");
    _builder.append("-");
    _builder.append(position, "  ");
    _builder.append(" result-");
    _builder.append(parentId, "  ");
    _builder.append("-");
    _builder.append(position, "  ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // The heading sits inside the legend, so the fieldset's group name is the question text; depth
    // is written exactly as given.
    _builder.append("<legend><h");
    _builder.append(depth, "  ");
    _builder.append(" id=\"heading-");
    _builder.append(parentId, "  ");
    _builder.append("-");
    _builder.append(position, "  ");
    _builder.append("\">");
    String _html = question.getHtml();
    String _sanitizeString = HTMLHelper.sanitizeString(_html);
    _builder.append(_sanitizeString, "  ");
    _builder.append("</h");
    _builder.append(depth, "  ");
    _builder.append("></legend>");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"no-padding\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<figure class=\"m-0\">");
    _builder.newLine();
    _builder.append("     ");
    _builder.append("<img id=\"image-");
    _builder.append(parentId, "     ");
    _builder.append("-");
    _builder.append(position, "     ");
    _builder.append("\" ");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("src=\"");
    _builder.append(url, "          ");
    _builder.append("\" ");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("alt=\"");
    String _alt = image.getAlt();
    String _sanitizeString_1 = HTMLHelper.sanitizeString(_alt);
    _builder.append(_sanitizeString_1, "          ");
    _builder.append("\" ");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("class=\"img-responsive\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</figure>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<ol class=\"word-letters\">");
    _builder.newLine();
    {
      for(final Integer letter : letters) {
        _builder.append("  ");
        _builder.append("<li class=\"word-letter\"><input class=\"correct-word-letter form-control d-inline\" aria-label=\"");
        String _message = i18n.getMessage("correct-word-letter");
        _builder.append(_message, "  ");
        _builder.append(" ");
        // The pre-increment makes the labels 1-based: with four letters, the inputs read the
        // correct-word-letter message followed by 1, 2, 3 and 4.
        int _plusPlus = ++i;
        _builder.append(Integer.valueOf(_plusPlus), "  ");
        // maxlength 1 limits each box to one character, matching one box per answer letter.
        _builder.append("\" type=\"text\" maxlength=\"1\" /></li>");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("</ol>");
    _builder.newLine();
    _builder.append("  ");
    // The span is left empty here, and its id is the third target named in the fieldset's
    // aria-labelledby.
    _builder.append("<span id=\"result-");
    _builder.append(parentId, "  ");
    _builder.append("-");
    _builder.append(position, "  ");
    _builder.append("\" class=\"iconresult centered\"></span>");
    _builder.newLineIfNotEmpty();
    _builder.append("</fieldset>");
    _builder.newLine();
    return _builder;
  }
}
