/*
 * Builds one button entry: the data object yields an image through BasicImage and a text through
 * BasicText, emitted as the image and text fields.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleButtonTextItem extends Rule {
  public static final String NAME = "ButtonTextItem";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject data = obj.getAsJsonObject("data");
      Rule _rule = RuleSet.rule("BasicImage");
      // The whole data object goes to BasicImage, so its image, blob and alt keys sit beside text
      // in the same object.
      final String image = _rule.translate(data);
      Rule _rule_1 = RuleSet.rule("BasicText");
      JsonElement _get_1 = data.get("text");
      final String text = _rule_1.translate(_get_1);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("{ ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("image: ");
      _builder.append(image, "    ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("text: ");
      _builder.append(text, "    ");
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
      // No newline follows the closing brace, so the container's comma join continues on the same
      // line.
      _builder.append("}");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
