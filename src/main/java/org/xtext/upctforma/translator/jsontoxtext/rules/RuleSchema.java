/*
 * Turns a schema container JSON object into a Schema widget block. The name and help come from
 * params. Each entry of the data array is rendered as an image by the BasicImage rule, and the
 * results are joined with commas inside square brackets.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleSchema extends Rule {
  public final static String NAME = "SchemaContainer";
  
  public String translate(final JsonElement model) {
    JsonObject obj = model.getAsJsonObject();
    final JsonArray data = obj.getAsJsonArray("data");
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = this.asSafeString(params.get("name"));
    final String help = this.asSafeString(params.get("help"));
    // Only the inner data object of each image entry is handed to BasicImage, not the entry
    // itself.
    final Functions.Function1<JsonElement, String> _function = (JsonElement image) -> 
      {
        return RuleSet.rule("BasicImage").translate(image.getAsJsonObject().get("data"));
      };
    final String images = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': Schema { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    // The two-argument append indents any later lines of a multi-line value by the given prefix,
    // so nested output stays aligned under its parent.
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("[ ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(images, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("] ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
}
