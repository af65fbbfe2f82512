/*
 * Converts a callout JSON node into a Callout widget block in the target syntax. It reads text,
 * style, animation and colorTheme from params. It checks style and animation against fixed lists,
 * then passes style, animation and color through the HTMLText rule. Each child in the data array
 * is rendered by the rule named in that child's own widget field, and the results are joined with
 * commas into the content list. Checked exceptions raised along the way are rethrown unchanged
 * through sneakyThrow.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleCallout extends Rule {

    public static final String NAME = "Callout";

    @Override
    public String translate(final JsonElement model) {
        try {
            // Both lists hold lowercase words and are compared with the lower-cased input, so a
            // style of "Note" passes and is emitted as "note".
            final List<String> validStyles = Collections.unmodifiableList(CollectionLiterals.<String>newArrayList("more", "note", "attention", "danger"));
            final List<String> validAnimations = Collections.unmodifiableList(CollectionLiterals.<String>newArrayList("collapsible", "simple"));
            JsonObject obj = model.getAsJsonObject();
            final JsonObject params = obj.getAsJsonObject("params");
            String text = null;
            // text is optional; when the key is absent the output carries an empty help ''.
            final boolean hasText = params.has("text");
            if (hasText) {
                final JsonElement elem = params.get("text");
                text = this.asSafeString(elem);
            } else {
                text = "";
            }
            // style and animation are required: if either key is missing, params.get returns null
            // and getAsString throws NullPointerException.
            JsonElement _get = params.get("style");
            String _asString = _get.getAsString();
            final String styleStr = _asString.toLowerCase();
            JsonElement _get_1 = params.get("animation");
            String _asString_1 = _get_1.getAsString();
            final String animationStr = _asString_1.toLowerCase();

            // style validations
            final boolean containsStyle = validStyles.contains(styleStr);
            final boolean notStyle = (!containsStyle);
            // Validation runs before any rendering, so an invalid value aborts the whole
            // translation and no partial output is produced.
            if (notStyle) {
                throw new Exception((("[WidgetCallout] Invalid style: " + styleStr)));
            }
            final boolean containsAnimation = validAnimations.contains(animationStr);
            final boolean notAnimation = (!containsAnimation);
            if (notAnimation) {
                throw new Exception((("[WidgetCallout] Invalid animation: " + animationStr)));
            }
            // The validated words are wrapped as JSON primitives so they go through the same
            // HTMLText rule as the color value.
            final Rule styleRule = RuleSet.rule("HTMLText");
            final JsonPrimitive stylePrimitive = new JsonPrimitive(styleStr);
            final String style = styleRule.translate(stylePrimitive);
            final Rule animationRule = RuleSet.rule("HTMLText");
            final JsonPrimitive animationPrimitive = new JsonPrimitive(animationStr);
            final String animation = animationRule.translate(animationPrimitive);
            final Rule colorRule = RuleSet.rule("HTMLText");
            JsonElement colorElement = null;
            // colorTheme is optional; a missing key becomes an empty-string primitive, so color
            // still passes through HTMLText and the color: line is always written.
            final boolean hasColorTheme = params.has("colorTheme");
            if (hasColorTheme) {
                JsonElement _get_2 = params.get("colorTheme");
                colorElement = _get_2;
            } else {
                JsonPrimitive _jsonPrimitive = new JsonPrimitive("");
                colorElement = _jsonPrimitive;
            }
            final String color = colorRule.translate(colorElement);

            final JsonArray data = obj.getAsJsonArray("data");
            // Each child picks its rule from its own widget field, so any widget type registered
            // in RuleSet can nest inside the callout; a child without a widget field fails with
            // NullPointerException.
            final Functions.Function1<JsonElement, String> _function = (JsonElement item) -> {
            	JsonObject _asJsonObject_1 = item.getAsJsonObject();
            	JsonElement _get_3 = _asJsonObject_1.get("widget");
            	String _asString_2 = _get_3.getAsString();
            	Rule _rule = RuleSet.rule(_asString_2);
            	return _rule.translate(item);
            };
            final String items = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
            StringConcatenation _builder = new StringConcatenation();
            // The widget is always named callout; no name parameter is read here.
            _builder.append("Widget \'callout\': Callout {");
            _builder.newLine();
            _builder.append("            ");
            _builder.append("help \'");
            // The second argument is the indentation StringConcatenation puts before each further
            // line of a multi-line value, which keeps nested output aligned under its field.
            _builder.append(text, "            ");
            _builder.append("\',");
            _builder.newLineIfNotEmpty();
            _builder.append("            ");
            _builder.append("{");
            _builder.newLine();
            _builder.append("                ");
            _builder.append("style: ");
            _builder.append(style, "                ");
            _builder.append(",");
            _builder.newLineIfNotEmpty();
            _builder.append("                ");
            _builder.append("color: ");
            _builder.append(color, "                ");
            _builder.append(",");
            _builder.newLineIfNotEmpty();
            _builder.append("                ");
            _builder.append("animation: ");
            _builder.append(animation, "                ");
            _builder.append(",");
            _builder.newLineIfNotEmpty();
            _builder.append("                ");
            _builder.append("content: [");
            _builder.newLine();
            _builder.append("                    ");
            _builder.append(items, "                    ");
            _builder.newLineIfNotEmpty();
            _builder.append("                ");
            _builder.append("]");
            _builder.newLine();
            _builder.append("            ");
            _builder.append("}");
            _builder.newLine();
            _builder.append("        ");
            _builder.append("}");
            return _builder.toString();
        } catch (Throwable _e) {
            // sneakyThrow rethrows the original throwable unwrapped, which lets translate raise
            // the checked validation Exception without declaring it.
            throw Exceptions.sneakyThrow(_e);
        }
    }
}
