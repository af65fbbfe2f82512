/*
 * Builds one accordion entry. The params title becomes a BasicText value, and each element of the
 * data array is translated by the rule named in its own widget field, so one entry can mix any
 * registered widget kinds.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleAccordionItem extends Rule {
  public static final String NAME = "AccordionItem";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonArray data = obj.getAsJsonArray("data");
      Rule _rule = RuleSet.rule("BasicText");
      JsonElement _get_1 = params.get("title");
      final String title = _rule.translate(_get_1);
      final Functions.Function1<JsonElement, String> _function = (JsonElement elem) -> {
        // Each element must be an object with a string widget field; otherwise getAsJsonObject or
        // getAsString throws before any output is built.
        Rule _rule_1 = RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString());
        return _rule_1.translate(elem);
      };
      final String elements = IterableExtensions.<String>join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("{ ");
      _builder.newLine();
      _builder.append("name: ");
      _builder.append(title);
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("content: [");
      _builder.newLine();
      _builder.append("    ");
      _builder.append(elements, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("] ");
      _builder.newLine();
      _builder.append("}");
      // No line break follows the closing brace, so the caller's comma join places the next entry
      // directly after it.
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
