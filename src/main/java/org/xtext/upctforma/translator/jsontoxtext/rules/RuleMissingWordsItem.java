/*
 * Renders one missing-words entry as a brace block holding the sentence and a list of
 * combinations, with each string passed through BasicText.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleMissingWordsItem extends Rule {
	public static final String NAME = "MissingWordsItem";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");

		String sentence = RuleSet.rule("BasicText").translate(data.get("sentence"));
		// Each combination is translated on its own and joined with commas. A combinations array
		// of two strings yields two BasicText outputs with one comma between them, and an empty
		// array gives an empty list.
		String combinations = IterableExtensions.join(
			IterableExtensions.map(data.getAsJsonArray("combinations"), (JsonElement c) -> 
				RuleSet.rule("BasicText").translate(c)
			), ",");

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("sentence: ");
		_builder.append(sentence, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("combinations: [");
		_builder.append(combinations, "    ");
		_builder.append("] ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		// No line break follows the closing brace, so a joining comma lands right after it.
		return _builder.toString();
	}
}
