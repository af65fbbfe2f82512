/*
 * Builds a RelatedUnitsAssociation widget that lists the elements of the data array inside
 * brackets. Each element is translated by the RelatedUnitsItem rule and the results are joined
 * with commas. Name and help come from params.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleRelatedUnitsAssociation extends Rule {
	public static final String NAME = "RelatedUnitsAssociation";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		
		JsonObject params = obj.getAsJsonObject("params");
		JsonArray data = obj.getAsJsonArray("data");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		// Unlike the RelatedUnits rule, every element here goes to the same item rule whatever its
		// own content, and array order is kept.
		String units = IterableExtensions.join(
			IterableExtensions.map(data, (JsonElement item) -> 
				RuleSet.rule("RelatedUnitsItem").translate(item)
			), ",");
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': RelatedUnitsAssociation { ");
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
		// An empty data array produces an empty units string, so the brackets enclose nothing.
		_builder.append(units, "        ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("]");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
