/*
 * Produces a ContainerTest widget declaration that wraps a list of questions taken from the data
 * array, under the quoted name and help from params. Unlike the other containers, it picks the
 * rule for each question from that question's own widget field. Questions of different kinds can
 * therefore share one test. The translated questions are joined with commas and nested inside
 * square brackets.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleTest extends Rule {

	public static final String NAME = "Test";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonArray data = obj.getAsJsonArray("data");
		final JsonObject params = obj.getAsJsonObject("params");

		final String name = asSafeString(params.get("name"));
		final String help = asSafeString(params.get("help"));

		// The element must be a JSON object with a string widget field that names a rule
		// RuleSet.rule can resolve; the whole element, not only its data, is handed to that rule.
		final Functions.Function1<JsonElement, String> mapper = question -> RuleSet
				.rule(question.getAsJsonObject().get("widget").getAsString()).translate(question);

		final String questions = IterableExtensions.join(IterableExtensions.map(data, mapper), ",");

		final StringConcatenation builder = new StringConcatenation();
		builder.append("Widget '");
		builder.append(name);
		builder.append("': ContainerTest {");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("help '");
		builder.append(help, "    ");
		builder.append("',");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("[");
		builder.newLine();
		builder.append("        ");
		// An empty data array yields an empty questions string, so the brackets enclose only
		// indentation.
		builder.append(questions, "        ");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("]");
		builder.newLine();
		builder.append("}");
		builder.newLine();

		return builder.toString();
	}
}
