/*
 * Wraps a list of true/false statements in a ContainerTrueFalse widget declaration, with the
 * quoted name and help taken from params. Each element of the data array is translated by the rule
 * registered under RuleTrueFalseItem.NAME. The results are joined with commas and nested in square
 * brackets. Because that item rule emits no trailing newline, each comma lands right after an
 * item's closing brace.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleTrueFalse extends Rule {
	public final static String NAME = "TrueFalseContainer";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonArray data = obj.getAsJsonArray("data");
		final JsonObject params = obj.getAsJsonObject("params");

		final String name = asSafeString(params.get("name"));
		final String help = asSafeString(params.get("help"));

		// The lookup uses the item class's constant rather than a literal, so it follows that
		// constant if it changes.
		final Functions.Function1<JsonElement, String> mapper = el -> {
			return RuleSet.rule(RuleTrueFalseItem.NAME).translate(el);
		};

		final String items = IterableExtensions.join(IterableExtensions.map(data, mapper), ",");

		final StringConcatenation _builder = new StringConcatenation();
		_builder.append("Widget \'");
		_builder.append(name);
		_builder.append("\': ContainerTrueFalse { ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("help \'");
		_builder.append(help, "    ");
		_builder.append("\', ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("[");
		_builder.newLine();
		_builder.append("        ");
		// Each continuation line of the joined items is prefixed with eight spaces, so nested item
		// braces stay aligned.
		_builder.append(items, "        ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("]");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}
}
