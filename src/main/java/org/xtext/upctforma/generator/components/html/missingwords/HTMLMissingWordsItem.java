/*
 * Renders one fill-in-the-blank sentence as an HTML list item. The sentence text is split at its
 * first blank marker, and a text input is placed between the two halves inside a label. Every id
 * in the item is built from the parent id and the position, so the label, the input and the result
 * box can reference each other and stay unique per sentence.
 */
package org.xtext.upctforma.generator.components.html.missingwords;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;

import upctforma.ContentElement;
import upctforma.RecordValue;
import upctforma.Text;

public class HTMLMissingWordsItem {
	public static CharSequence render(final String parentId, final RecordValue sentence, final Integer position) {
		CharSequence _xblockexpression = null;
		{
			final String INPUT_MARKER = "[blank]";
			final ContentElement fieldValue = sentence.getRecordvalues().get(0).getFieldvalue();
			final String phrase = ((Text) fieldValue).getHtml();
			// The phrase must contain the marker, because otherwise indexOf returns -1 and
			// substring(0, -1) throws. Only the first marker is used, and any later one stays
			// inside the right part. For "Sky is [blank] today", left is "Sky is " and right is "
			// today".
			final int inputPosition = phrase.indexOf(INPUT_MARKER);
			final String left = phrase.substring(0, inputPosition);
			final String right = phrase.substring((inputPosition + INPUT_MARKER.length()));
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("<li class=\"sentence row form-group g-0\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<div class=\"col-md-10\">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<label id=\"label-");
			// The second argument indents any line breaks inside the appended value to the current
			// column. With parentId "q1" and position 2, the label id is label-q1-2 and its for
			// attribute targets q1-2, which is the input's id.
			_builder.append(parentId, "    ");
			_builder.append("-");
			_builder.append(position, "    ");
			_builder.append("\" class=\"form-label sentence-label\" for=\"");
			_builder.append(parentId, "    ");
			_builder.append("-");
			_builder.append(position, "    ");
			_builder.append("\">");
			_builder.newLineIfNotEmpty();
			_builder.append("      ");
			_builder.append(HTMLHelper.sanitizeString(left), "      ");
			_builder.newLineIfNotEmpty();
			_builder.append("      ");
			_builder.append("<input id=\"");
			_builder.append(parentId, "      ");
			_builder.append("-");
			_builder.append(position, "      ");
			_builder.append("\" ");
			_builder.newLineIfNotEmpty();
			_builder.append("       ");
			_builder.append("class=\"d-inline form-control missing-word-candidate\" type=\"text\"");
			_builder.newLine();
			_builder.append("       ");
			// Points at both the label and the result box further down, so assistive technology
			// reads the sentence and the later outcome together.
			_builder.append("aria-labelledby=\"label-");
			_builder.append(parentId, "       ");
			_builder.append("-");
			_builder.append(position, "       ");
			_builder.append(" result-");
			_builder.append(parentId, "       ");
			_builder.append("-");
			_builder.append(position, "       ");
			_builder.append("\"");
			_builder.newLineIfNotEmpty();
			_builder.append("       ");
			_builder.append("aria-label=\"");
			String _message = i18n.getMessage("missing-words-input-label");
			_builder.append(_message, "       ");
			_builder.append("\"");
			_builder.newLineIfNotEmpty();
			_builder.append("       ");
			_builder.append("name=\"");
			_builder.append(parentId, "       ");
			_builder.append("-");
			_builder.append(position, "       ");
			_builder.append("\">");
			_builder.newLineIfNotEmpty();
			_builder.append("      ");
			_builder.append(HTMLHelper.sanitizeString(right), "      ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("</label>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</div>");
			_builder.newLine();
			_builder.append("  ");
			// Empty placeholder whose id matches the result- reference in the input's
			// aria-labelledby.
			_builder.append("<div id=\"result-");
			_builder.append(parentId, "  ");
			_builder.append("-");
			_builder.append(position, "  ");
			_builder.append("\" class=\"iconresult centered col-md-2\"></div>");
			_builder.newLineIfNotEmpty();
			_builder.append("</li>");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}
}
