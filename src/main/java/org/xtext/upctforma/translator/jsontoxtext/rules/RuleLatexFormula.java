/*
 * Wraps a formula in a one-line Text block whose html value is the caption, a space, and the
 * formula between $$ delimiters.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleLatexFormula extends Rule {
	public static final String NAME = "LatexFormula";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");

		String caption = asSafeString(data.get("caption"));
		String formula = asSafeString(data.get("formula"));

		StringConcatenation _builder = new StringConcatenation();
		// For caption C and formula F, the result is Text { html 'C $$F$$'} followed by a trailing
		// space and no line break.
		_builder.append("Text { html \'");
		_builder.append(caption);
		_builder.append(" $$");
		_builder.append(formula);
		_builder.append("$$\'} ");
		return _builder.toString();
	}
}
