/*
 * Translates a guess-word widget from front-end JSON into a DSL Hangman widget declaration. params
 * supplies name and help, while data supplies question and answer, both through the BasicText
 * rule, with answer written as the solution field.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleGuessWord extends Rule {
  public final static String NAME = "GuessWord";

  @Override
  public String translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    // name and help are written between single quotes, so asSafeString escapes them; a missing
    // member gives an empty name or help.
    final String name = asSafeString(params.get("name"));
    final String help = asSafeString(params.get("help"));
    final String question = RuleSet.rule("BasicText").translate(data.get("question"));
    final String answer = RuleSet.rule("BasicText").translate(data.get("answer"));
    // getAsInt fails when attempts is missing or not numeric; a value of 3 becomes the line
    // attempts: Int{ 3 }.
    final int attempts = data.get("attempts").getAsInt();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': Hangman { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("question: ");
    _builder.append(question, "        ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("solution: ");
    _builder.append(answer, "        ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("attempts: Int{ ");
    _builder.append(attempts, "        ");
    _builder.append(" }");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
}
