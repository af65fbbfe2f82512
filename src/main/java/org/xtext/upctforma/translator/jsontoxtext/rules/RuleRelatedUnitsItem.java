/*
 * Renders one related-unit entry as a RelatedUnitItem widget with name and help from params and a
 * URL translated by BasicText. An item flagged as current points to # instead of its own url.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleRelatedUnitsItem extends Rule {
	public static final String NAME = "RelatedUnitsItem";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));

		JsonObject data = obj.getAsJsonObject("data");

		// The current member must be present and readable as a boolean, since getAsBoolean is
		// called without a presence check.
		boolean current = data.get("current").getAsBoolean();
		Rule basicText = RuleSet.rule("BasicText");
		JsonElement urlSource;
		if (current) {
			urlSource = new JsonPrimitive("#");
		} else {
			// Example: with current false and url set, that url is sent to BasicText; with current
			// true, url is ignored and may be absent.
			urlSource = data.get("url");
		}
		String url = basicText.translate(urlSource);

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': RelatedUnitItem { ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("help \'");
		_builder.append(help, "    ");
		_builder.append("\', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append(url, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		return _builder.toString();
	}
}
