/*
 * Translates one term-classification item into a single-line DSL record: the column text from data
 * becomes heading, and each element of the terms array goes through the BasicText rule into
 * content.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleTermClassificationItem extends Rule {
  public final static String NAME = "TermClassificationItem";

  @Override
  public String translate(final JsonElement model) {
    final JsonObject data = model.getAsJsonObject().getAsJsonObject("data");
    final String column = RuleSet.rule("BasicText").translate(data.get("column"));
    final Functions.Function1<JsonElement, String> toTerm = (JsonElement term) -> RuleSet.rule("BasicText").translate(term);
    // Two terms give content: [ t1,t2 ] in array order, and an empty array gives content: [  ].
    final String terms = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("terms"), toTerm), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ heading: ");
    _builder.append(column);
    _builder.append(", content: [ ");
    _builder.append(terms);
    _builder.append(" ] }");
    return _builder.toString();
  }
}
