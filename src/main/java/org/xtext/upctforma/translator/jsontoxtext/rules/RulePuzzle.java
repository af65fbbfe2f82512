/*
 * Produces a Puzzle widget whose inner block pairs a background image with a list of pieces. The
 * background is built by BasicImage from the data object. Each element of data's pieces array is
 * translated by the Piece rule, and the results are joined with commas. Name and help come from
 * params.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RulePuzzle extends Rule {
	public static final String NAME = "Puzzle";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");
		JsonObject params = obj.getAsJsonObject("params");

		String name = asSafeString(params.get("name"));
		String help = asSafeString(params.get("help"));
		// BasicImage receives the whole data object, which also carries the pieces array.
		String image = RuleSet.rule("BasicImage").translate(data);
		String pieces = IterableExtensions.join(
			IterableExtensions.map(data.getAsJsonArray("pieces"), (JsonElement i) -> 
				RuleSet.rule("Piece").translate(i)
			), ",");

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': Puzzle { ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("help \'");
		_builder.append(help, "    ");
		_builder.append("\', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("background: ");
		// Indentation grows with nesting: eight spaces for the background inside the inner block
		// and twelve for the pieces inside their bracket, so multi-line translations keep their
		// level.
		_builder.append(image, "        ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("pieces: [");
		_builder.newLine();
		_builder.append("            ");
		_builder.append(pieces, "            ");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("] ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
