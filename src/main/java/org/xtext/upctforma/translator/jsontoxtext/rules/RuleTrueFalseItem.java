/*
 * Renders one true/false statement as a brace-delimited block of question, correct value and two
 * feedback texts, without a widget header. Every value is produced by the rule RuleSet.rule
 * returns for BasicText. Unlike the standalone true/false question, the correct value here is text
 * rather than a numbered position.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleTrueFalseItem extends Rule {
	public final static String NAME = "TrueFalseContainerItem";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonObject data = obj.getAsJsonObject("data");
		final JsonObject feedback = data.getAsJsonObject("feedback");

		final String question = RuleSet.rule("BasicText").translate(data.get("question"));
		// The boolean answer is turned into the literal string true or false and rendered as text,
		// not as an index. A missing answer field makes getAsBoolean fail on the null that get
		// returns.
		final String correct = RuleSet.rule("BasicText").translate(new JsonPrimitive((data.get("answer").getAsBoolean()) ? "true": "false"));

		final String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
		final String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));

		final StringConcatenation _builder = new StringConcatenation();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("question: ");
		_builder.append(question, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("correct: ");
		_builder.append(correct, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("positiveFeedback: ");
		_builder.append(positive, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("negativeFeedback: ");
		_builder.append(negative, "    ");
		_builder.newLineIfNotEmpty();
		// The block ends at its closing brace with no newline, leaving the container to place the
		// separating comma.
		_builder.append("}");

		return _builder.toString();
	}

}
