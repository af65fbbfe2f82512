/*
 * Produces one tab entry. The tab name from params becomes a Text element with that value as html.
 * Each element of the data array is translated by the rule named in its own widget entry, and the
 * results are joined with commas into the content list.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleTabContent extends Rule {
  public final static String NAME = "TabContent";
  
  public String translate(final JsonElement model) {
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = this.asSafeString(params.get("name"));
    final JsonArray data = obj.getAsJsonArray("data");
    // No widget kind is filtered here; whatever name the element carries is passed straight to
    // RuleSet.rule, so every child must have a string widget key.
    final Functions.Function1<JsonElement, String> _function = (JsonElement elem) -> {
      return RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString()).translate(elem);
    };
    final String elements = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name: Text { html \'");
    _builder.append(name, "    ");
    _builder.append("\' }, ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("content: [");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(elements, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("]");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
}
