/*
 * Turns one roulette category from the editor's JSON into a DSL block. The block's name comes from
 * params.nameCategory through the BasicText rule. Each entry of data is translated by the rule
 * that RuleSet returns for that entry's own "widget" string, and the results are joined into the
 * questions list.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleRouletteItem extends Rule {
  public final static String NAME = "RouletteItem";

  @Override
  public String translate(final JsonElement model) {
    // The model must be an object holding a "data" array and a "params" object, because both are
    // read without checks.
    final JsonObject obj = model.getAsJsonObject();
    final JsonArray data = obj.getAsJsonArray("data");
    final JsonObject params = obj.getAsJsonObject("params");
    // The name is written exactly as the BasicText rule renders it, with no quoting added here.
    final String name = RuleSet.rule("BasicText").translate(params.get("nameCategory"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement question) ->
      RuleSet.rule(question.getAsJsonObject().get("widget").getAsString()).translate(question);
    // The questions are joined with a bare comma, so two questions give "q1,q2". An empty data
    // array gives an empty string, and the block then reads "questions: [  ]".
    final String questions = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name: ");
    // The indent argument puts four spaces before each later line of a multi-line value, so nested
    // blocks line up under the key.
    _builder.append(name, "    ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("questions: [ ");
    _builder.append(questions, "    ");
    _builder.append(" ]");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    return _builder.toString();
  }
}
