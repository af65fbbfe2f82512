/*
 * Builds a TrueFalseQuestion widget declaration from a question object whose data carries a
 * boolean answer. The answer list is not read from the input. It is fixed to two entries: the
 * messages i18n.getMessage returns for TextTrue and TextFalse, each passed through the BasicText
 * rule like the question and feedback. The boolean answer then picks position 1 or 2 in that fixed
 * list.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.i18n;

public class RuleTestTrueFalseItem extends Rule {

	public static final String NAME = "TrueFalseQuestion";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonObject data = obj.getAsJsonObject("data");
		final JsonObject feedback = data.getAsJsonObject("feedback");
		final String question = RuleSet.rule("BasicText").translate(data.get("question"));
		final String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
		final String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));
		// The order here sets the numbering: the TextTrue message is response 1 and the TextFalse
		// message is response 2.
		final String answers = "" + RuleSet.rule("BasicText").translate(new JsonPrimitive(i18n.getMessage("TextTrue")))
				+ "," + RuleSet.rule("BasicText").translate(new JsonPrimitive(i18n.getMessage("TextFalse")));
		// Maps the answer onto that order: true gives 1, false gives 2. A missing answer field
		// makes get return null, and getAsBoolean then throws.
		final int correct = (data.get("answer").getAsBoolean()) ? 1 : 2;
		// The first 12 hexadecimal digits of a hyphen-free UUID keep each generated widget name
		// distinct.
		final String suffix = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
		final String name = "Test-TrueFalse-" + suffix;

		final StringConcatenation builder = new StringConcatenation();
		builder.append("Widget '");
		builder.append(name);
		builder.append("': TrueFalseQuestion {");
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
		builder.append("}");
		return builder.toString();
	}

}
