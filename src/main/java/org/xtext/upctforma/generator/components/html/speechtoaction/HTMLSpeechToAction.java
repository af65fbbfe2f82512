/*
 * Builds the markup for a speech-to-action toggle button, with a localized title and a Font
 * Awesome icon; the button id and its aria-labelledby target both come from the given id.
 */
package org.xtext.upctforma.generator.components.html.speechtoaction;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.i18n;

public class HTMLSpeechToAction {

	public static CharSequence render(String id) {
		var _builder = new StringConcatenation();

		// For example, id "3" gives id="speech-to-action-3" and aria-labelledby="heading-3".
		_builder.append("<button id=\"speech-to-action-");
		_builder.append(id);
		_builder.append("\" type=\"button\" ");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("aria-labelledby=\"heading-");
		// The indentation argument adds two spaces after any line break inside the value, so a
		// multi-line value stays aligned with the surrounding attributes.
		_builder.append(id, "  ");
		_builder.append("\"");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("class=\"speech-to-action btn btn-default visto\" ");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("title=\"");
		var message = i18n.getMessage("speech-to-action-start");
		_builder.append(message, "  ");
		_builder.append("\"");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		// The button is always emitted unpressed.
		_builder.append("aria-pressed=\"false\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<i class=\"");
		var icon = FontAwesomeHelper.icon("head-side-cough");
		_builder.append(icon, "    ");
		_builder.append("\" aria-hidden=\"true\"></i>");
		_builder.newLineIfNotEmpty();
		_builder.append("</button>");
		_builder.newLine();
		
		return _builder;
	}

}
