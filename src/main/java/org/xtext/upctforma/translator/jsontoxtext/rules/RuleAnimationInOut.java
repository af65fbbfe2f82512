/*
 * Emits an AnimationInOut widget. The params give name, help, width, height and a background
 * image, and each data entry adds one image. Width and height go through BasicText, while every
 * image is repackaged as a small JSON object with image and alt keys so that BasicImage can read
 * it. All images reuse the widget name as alt text, and the output lists awidth, background,
 * images and aheight in that order.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleAnimationInOut extends Rule {
  public static final String NAME = "AnimationContainer";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonArray data = obj.getAsJsonArray("data");
      JsonElement _get_1 = params.get("name");
      final String name = asSafeString(_get_1);
      JsonElement _get_2 = params.get("help");
      final String help = asSafeString(_get_2);
      Rule _rule = RuleSet.rule("BasicText");
      JsonElement _get_3 = params.get("width");
      final String width = _rule.translate(_get_3);
      Rule _rule_1 = RuleSet.rule("BasicText");
      JsonElement _get_4 = params.get("height");
      final String height = _rule_1.translate(_get_4);
      // BasicImage looks for image, blob and alt keys. This object carries no blob, so the
      // background url comes from the params image value. If params lacks image, Gson's add stores
      // JsonNull under that key.
      final JsonObject imgObj = new JsonObject();
      JsonElement _get_5 = params.get("image");
      imgObj.add("image", _get_5);
      imgObj.add("alt", params.get("name"));
      Rule _rule_2 = RuleSet.rule("BasicImage");
      final String background = _rule_2.translate(imgObj);
      final Functions.Function1<JsonElement, String> _function = (JsonElement img) -> {
        String _xblockexpression_1 = null;
        {
          final JsonObject iObj = new JsonObject();
          // Each data entry must be an object holding its own data object. Only the image inside
          // it is used, and any other fields are ignored.
          JsonElement _get_6 = img.getAsJsonObject().getAsJsonObject("data").get("image");
          iObj.add("image", _get_6);
          iObj.add("alt", params.get("name"));
          Rule _rule_3 = RuleSet.rule("BasicImage");
          _xblockexpression_1 = _rule_3.translate(iObj);
        }
        return _xblockexpression_1;
      };
      // Image translations are comma-joined. Because each BasicImage result ends in a space, two
      // entries give "Image {...} ,Image {...} ".
      final String images = IterableExtensions.<String>join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Widget \'");
      _builder.append(name);
      _builder.append("\': AnimationInOut { ");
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
      _builder.append("awidth: ");
      _builder.append(width, "        ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("background: ");
      _builder.append(background, "        ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("images: [ ");
      _builder.newLine();
      _builder.append("            ");
      _builder.append(images, "            ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("], ");
      _builder.newLine();
      _builder.append("        ");
      // aheight comes last and takes no trailing comma, closing the inner block.
      _builder.append("aheight: ");
      _builder.append(height, "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("} ");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
