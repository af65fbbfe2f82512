/*
 * Builds a MissingWords widget with name and help from params. Its list passes each element of the
 * data array, in order, to the MissingWordsItem rule from RuleSet and joins the results with
 * commas inside brackets.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleMissingWords extends Rule {
	public static final String NAME = "MissingWords";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		// Data is read as an array here, so a node whose data member is an object fails with a
		// ClassCastException.
		JsonArray data = obj.getAsJsonArray("data");
		JsonObject params = obj.getAsJsonObject("params");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		String items = IterableExtensions.join(
			IterableExtensions.map(data, (JsonElement i) -> 
				RuleSet.rule("MissingWordsItem").translate(i)
			), ",");

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': MissingWords { ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("help \'");
		_builder.append(help, "    ");
		_builder.append("\', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("[ ");
		_builder.newLine();
		_builder.append("        ");
		// Eight-space indentation keeps each line of the joined items under the opening bracket,
		// and an empty array leaves the list blank.
		_builder.append(items, "        ");
		_builder.append(" ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("] ");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
