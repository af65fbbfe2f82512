/*
 * Builds a RelatedUnits widget whose entries can be of different kinds. Each element of the data
 * array names its own rule in a widget member, and that rule, looked up through RuleSet,
 * translates the whole element. Results are joined with commas in array order inside a bracket,
 * after name and help from params.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleRelatedUnits extends Rule {
	public static final String NAME = "RelatedUnitsContainer";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonArray data = obj.getAsJsonArray("data");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		String elements = IterableExtensions.join(
			IterableExtensions.map(data, (JsonElement elem) -> 
				RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString()).translate(elem)
			), ",");

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': RelatedUnits { ");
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
		_builder.append(elements, "        ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("]");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
