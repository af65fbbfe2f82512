/*
 * Converts one multiple-answer question object into a MultipleQuestion widget declaration with a
 * generated name. The question, both feedback texts and each answer's text are all rendered
 * through the rule RuleSet.rule returns for BasicText. The answers array is read twice: once for
 * the response texts, and once to find which positions are marked correct. Both lists keep the
 * array's order, so the numbers in correct refer to positions in response.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

public class RuleTestMultipleItem extends Rule {

	public static final String NAME = "MultipleQuestion";

	@Override
	public String translate(final JsonElement model) {
		final JsonObject obj = model.getAsJsonObject();
		final JsonObject data = obj.getAsJsonObject("data");
		final JsonObject feedback = data.getAsJsonObject("feedback");
		final String question = RuleSet.rule("BasicText").translate(data.get("question"));
		final String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
		final String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));

		// Only the text field of each answer is rendered; its correct flag is read separately
		// below.
		final Functions.Function1<JsonElement, String> answerMapper = el -> RuleSet.rule("BasicText")
				.translate(el.getAsJsonObject().get("text"));
		final String answers = IterableExtensions.join(IterableExtensions.map(data.getAsJsonArray("answers"), answerMapper),
				",");
		// Each answer object needs a boolean correct field; if it is missing, get returns null and
		// getAsBoolean throws.
		final Functions.Function1<Pair<Integer, JsonElement>, Boolean> isCorrect = it -> (it.getValue().getAsJsonObject()
				.get("correct").getAsBoolean());
		final Functions.Function1<Pair<Integer, JsonElement>, String> numbering = it -> "Int{" + (it.getKey() + 1) + "}";
		// Indexed pairs start at zero, so one is added to get one-based positions; for answers
		// flagged false, true, true this yields Int{2},Int{3}. If nothing is marked correct, the
		// list is empty.
		final String corrects = IterableExtensions.join(IterableExtensions.map(
				IterableExtensions.filter(IterableExtensions.indexed(data.getAsJsonArray("answers")), isCorrect), numbering),
				",");
		// A UUID string has 32 hexadecimal digits once its hyphens are removed; the first 12 of
		// these make the name suffix, so two translations of the same input get different names.
		final String suffix = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
		final String name = "Test-Multiple-" + suffix;

		final StringConcatenation builder = new StringConcatenation();
		builder.append("Widget '");
		builder.append(name);
		builder.append("': MultipleQuestion {");
		builder.newLineIfNotEmpty();
		builder.append("  ");
		builder.append("help '',");
		builder.newLine();
		builder.append("  ");
		builder.append("{");
		builder.newLine();
		builder.append("    ");
		builder.append("question: ");
		builder.append(question, "    ");
		builder.append(",");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("response: [");
		builder.append(answers, "    ");
		builder.append("],");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("correct: [");
		builder.append(corrects, "    ");
		builder.append("],");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("positiveFeedback: ");
		builder.append(positive, "    ");
		builder.append(",");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("negativeFeedback: ");
		builder.append(negative, "    ");
		builder.newLineIfNotEmpty();
		builder.append("  ");
		builder.append("}");
		builder.newLine();
		// No newline follows the closing brace, so a container joining several items puts its
		// comma directly after it.
		builder.append("}");
		return builder.toString();
	}

}
