/*
 * Emits a ButtonText widget from a JSON object whose params hold name and help and whose data
 * array holds button entries. Every entry passes through the rule registered as ButtonTextItem,
 * and the results are comma-joined into the bracketed list.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleButtonText extends Rule {
  public static final String NAME = "ButtonTextContainer";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonArray data = obj.getAsJsonArray("data");
      // params must exist as an object, because getAsJsonObject returns null for a missing member
      // and the following get would then fail.
      JsonElement _get_1 = params.get("name");
      final String name = asSafeString(_get_1);
      JsonElement _get_2 = params.get("help");
      final String help = asSafeString(_get_2);
      final Functions.Function1<JsonElement, String> _function = (JsonElement item) -> {
        Rule _rule = RuleSet.rule("ButtonTextItem");
        return _rule.translate(item);
      };
      // The join adds only a comma between entries, so items A and B become "A,B". An empty data
      // array leaves just the brackets.
      final String items = IterableExtensions.<String>join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Widget \'");
      _builder.append(name);
      _builder.append("\': ButtonText { ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("help \'");
      _builder.append(help, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("[ ");
      _builder.newLine();
      _builder.append("        ");
      // Multi-line entries get eight spaces before each following line, keeping them aligned
      // inside the list.
      _builder.append(items, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("] ");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
