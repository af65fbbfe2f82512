/*
 * Renders a JSON node's data.text as a Text block with an html property wrapped in single quotes.
 * The text goes through asSafeString first, and the result ends at the closing brace, with no
 * trailing newline.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleTextblock extends Rule {

	public final static String NAME = "TextBlock";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonObject data = obj.getAsJsonObject("data");
		final String text = asSafeString(data.get("text"));

		final StringConcatenation _builder = new StringConcatenation();
		_builder.append("Text{ ");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("html \'");
		// Lines after the first in a multi-line text get twelve spaces, the same indentation as
		// the html line.
		_builder.append(text, "            ");
		_builder.append("\'");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("}");

		return _builder.toString();
	}

}
