/*
 * Converts one single-answer question object into a SimpleQuestion widget declaration with a
 * randomly suffixed name. The question, the answers' text fields and both feedback texts are each
 * rendered by the rule RuleSet.rule returns for BasicText. The first answer flagged correct
 * becomes a one-based index into the response list. The widget field of the outer object switches
 * on a placeholder replacement for gap questions.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

public class RuleTestSimpleItem extends Rule {
	public static final String NAME = "SimpleQuestion";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonObject data = obj.getAsJsonObject("data");
		final JsonObject feedback = data.getAsJsonObject("feedback");

		String question = RuleSet.rule("BasicText").translate(data.get("question"));
		final String widget = obj.get("widget").getAsString();
		// The replacement runs on the already translated question, so it sees the text as
		// BasicText produced it; String.replace swaps every occurrence of [blank], not just the
		// first.
		if (Objects.equal(widget, "GapQuestion")) {
			question = question.replace("[blank]", "____");
		}
		final String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
		final String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));

		final Functions.Function1<JsonElement, String> answerMapper = el -> RuleSet.rule("BasicText")
				.translate(el.getAsJsonObject().get("text"));
		final String answers = IterableExtensions.join(IterableExtensions.map(data.getAsJsonArray("answers"), answerMapper),
				",");

		final Functions.Function1<Pair<Integer, JsonElement>, Boolean> isCorrect = it -> (it.getValue().getAsJsonObject()
				.get("correct").getAsBoolean());
		// At least one answer must have correct set to true; otherwise findFirst returns null and
		// calling getKey throws NullPointerException. Only the first match counts, even if later
		// answers are also flagged.
		final Integer index = IterableExtensions.findFirst(IterableExtensions.indexed(data.getAsJsonArray("answers")),
				isCorrect).getKey();
		// The zero-based index becomes one-based to match the response list: for answers flagged
		// false, true, true, index is 1 and correct is 2.
		final int correct = index + 1;

		// The first 12 of the 32 hexadecimal digits left after removing the UUID's hyphens form
		// the name suffix.
		final String suffix = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
		final String name = "Test-Simple-" + suffix;

		final StringConcatenation builder = new StringConcatenation();
		builder.append("Widget '");
		builder.append(name);
		builder.append("': SimpleQuestion {");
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
		builder.append("correct: Int{ ");
		builder.append(Integer.valueOf(correct), "    ");
		builder.append(" },");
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
		// The closing brace has no trailing newline, so a joining container can put a comma right
		// after it.
		builder.append("}");

		return builder.toString();
	}
}
