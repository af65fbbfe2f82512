/*
 * Emits an Animation widget from a JSON object whose data is a single object, not an array. That
 * same data object supplies the background image, read by the BasicImage rule, and a pieces array.
 * Each entry of the pieces array passes through the Piece rule, and the results are comma-joined.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleAnimation extends Rule {
  public static final String NAME = "Animation";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonObject data = obj.getAsJsonObject("data");
      JsonElement _get_1 = params.get("name");
      final String name = asSafeString(_get_1);
      JsonElement _get_2 = params.get("help");
      final String help = asSafeString(_get_2);
      Rule _rule = RuleSet.rule("BasicImage");
      // Passing the whole data object means BasicImage reads its image, blob and alt keys
      // directly, so those keys must sit beside pieces.
      final String image = _rule.translate(data);
      final Functions.Function1<JsonElement, String> _function = (JsonElement piece) -> {
        Rule _rule_1 = RuleSet.rule("Piece");
        return _rule_1.translate(piece);
      };
      // Pieces are comma-joined onto one line, so P1 and P2 give "P1,P2", placed between the
      // brackets after "pieces:".
      final String pieces = IterableExtensions.<String>join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("pieces"), _function), ",");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Widget \'");
      _builder.append(name);
      _builder.append("\': Animation { ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("help \'");
      _builder.append(help, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("{ ");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("background:  ");
      _builder.append(image, "        ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("pieces: [");
      // Multi-line piece text gets eight spaces of indentation on each following line.
      _builder.append(pieces, "        ");
      _builder.append("] ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("}");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
