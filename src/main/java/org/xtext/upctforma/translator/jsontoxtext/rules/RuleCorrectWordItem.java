/*
 * Translates one correct-word item from front-end JSON into a DSL record with question, image and
 * answer fields, all read from the object's data member.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleCorrectWordItem extends Rule {
  public final static String NAME = "CorrectWordItem";

  @Override
  public String translate(final JsonElement model) {
    final JsonObject data = model.getAsJsonObject().getAsJsonObject("data");
    final String question = RuleSet.rule("BasicText").translate(data.get("question"));
    // BasicImage is given the whole data object, not one member as the text fields are.
    final String image = RuleSet.rule("BasicImage").translate(data);
    final String word = RuleSet.rule("BasicText").translate(data.get("word"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("question: ");
    _builder.append(question, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("image: ");
    _builder.append(image, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("answer: ");
    _builder.append(word, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    // The record ends at the closing brace with no trailing newline, unlike the widget rules that
    // finish with newLine.
    return _builder.toString();
  }
}
