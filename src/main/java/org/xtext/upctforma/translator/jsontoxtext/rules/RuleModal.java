/*
 * Translates a modal-button widget from front-end JSON into a DSL ModalButton declaration whose
 * content lists its nested widgets. params supplies name and help, escaped by asSafeString, and
 * text, which BasicText turns into the name field. Each element of the data array is translated by
 * the rule named in it, and the results are joined with commas.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleModal extends Rule {
  public final static String NAME = "Modal";

  @Override
  public String translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonArray data = obj.getAsJsonArray("data");
    final String name = asSafeString(params.get("name"));
    final String help = asSafeString(params.get("help"));
    final String text = RuleSet.rule("BasicText").translate(params.get("text"));
    // each nested item names the rule that translates it in its "widget" field
    final Functions.Function1<JsonElement, String> _function = (JsonElement item) ->
      RuleSet.rule(item.getAsJsonObject().get("widget").getAsString()).translate(item);
    // An empty data array yields content: [  ] with nothing between the brackets.
    final String items = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': ModalButton { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("name: ");
    _builder.append(text, "        ");
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("content: [ ");
    // Nested widget text spans several lines; the indent argument puts eight spaces before each of
    // its later lines so it stays inside the content block.
    _builder.append(items, "        ");
    _builder.append(" ]");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
}
