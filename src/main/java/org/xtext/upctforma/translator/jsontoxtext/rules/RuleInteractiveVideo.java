/*
 * Emits a Video block of type Interactive, with its id taken from data's videourl and its title
 * from the name in params. No help text is written.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleInteractiveVideo extends Rule {
	public static final String NAME = "InteractiveVideo";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonObject data = obj.getAsJsonObject("data");

		String name = asSafeString(params.get("name"));
		// Only videourl is read from data; any other members of data are ignored.
		String videourl = asSafeString(data.get("videourl"));		

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Video { ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("id \'");
		_builder.append(videourl, "    ");
		_builder.append("\', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("title \'");
		_builder.append(name, "    ");
		_builder.append("\', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		// The type is fixed text, so every node handled here yields an Interactive video whatever
		// its content.
		_builder.append("type Interactive ");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
