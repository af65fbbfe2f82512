/*
 * Builds the ImageTextOver widget text from a JSON node that holds a params object and a data
 * object. The name and help come from params. The image and its caption are handed to the
 * BasicImage and BasicText rules, which are looked up by name through RuleSet, and the pieces are
 * joined with an Xtend StringConcatenation.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates JSON model to ImageTextOver.
 */
public class RuleImage extends Rule {
	public static final String NAME = "Image";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonObject data = obj.getAsJsonObject("data");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		// The whole data object goes to BasicImage, but only its text member feeds the caption, so
		// data must carry that member.
		String image = RuleSet.rule("BasicImage").translate(data);
		String caption = RuleSet.rule("BasicText").translate(data.get("text"));

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': ImageTextOver { ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("help \'");
		_builder.append(help, "    ");
		_builder.append("\',");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		// The indentation argument re-indents each following line of a multi-line image, so the
		// image stays nested inside the widget.
		_builder.append(image, "    ");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append(caption, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
