/*
 * Builds the body of one sentence-order item from its data object. The words array and the answers
 * array are each passed element by element to the BasicText rule and comma-joined. They are then
 * emitted inside braces as a solutions list followed by a words list.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleSentenceOrderItem extends Rule {
  public final static String NAME = "SentenceOrderItem";
  
  public String translate(final JsonElement model) {
    JsonObject obj = model.getAsJsonObject();
    // Both arrays are read from the nested data object, not from the item object itself.
    final JsonObject data = obj.getAsJsonObject("data");
    final Functions.Function1<JsonElement, String> _function = (JsonElement word) -> {
      return RuleSet.rule("BasicText").translate(word);
    };
    // Words are computed first but written second; the output order is solutions, then words.
    final String words = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data.getAsJsonArray("words")), _function), ",");
    final Functions.Function1<JsonElement, String> _function_1 = (JsonElement answer) -> {
      return RuleSet.rule("BasicText").translate(answer);
    };
    final String answers = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data.getAsJsonArray("answers")), _function_1), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("solutions: [");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(answers, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("], ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("words: [");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(words, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("]");
    _builder.newLine();
    // The result ends at the brace itself; the enclosing container supplies any separator or line
    // break.
    _builder.append("}");
    return _builder.toString();
  }
}
