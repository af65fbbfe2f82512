/*
 * Turns a node whose data is an array into an ImageSound widget with one entry per array element.
 * Each element is translated by the rule that RuleSet returns for ImageAndSoundContainerItem. The
 * results are joined with commas inside a bracketed list, after the name and help taken from
 * params.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleImageAndSound extends Rule {
	public static final String NAME = "ImageAndSoundContainer";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonArray data = obj.getAsJsonArray("data");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		// Elements keep their array order, and an empty array joins to an empty string, so the
		// brackets enclose no entries.
		String items = IterableExtensions.join(
			IterableExtensions.map(data, (JsonElement i) -> 
				RuleSet.rule("ImageAndSoundContainerItem").translate(i)
			), ",");

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': ImageSound { ");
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
		// Eight-space indentation keeps every line of the multi-line items nested under the
		// opening bracket.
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
