/*
 * Renders one grid column. Its input is a JSON array of widgets; each is translated by the rule
 * named in its widget field, and the results are joined with commas inside a column block that
 * carries a width.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleColumnItem extends Rule {

    public static final String NAME = "ColumnItem";

    @Override
    public String translate(final JsonElement model) {
        // Used on its own, a column spans the full width of 12; layouts call the two-argument
        // overload with a smaller width.
        return translate(model, 12).toString();
    }

    /**
     * model must be a JSON array, not an object; size is printed as-is inside quotes, as in width
     * '4'. The builder is returned as a CharSequence, which the layouts join directly.
     */
    public CharSequence translate(final JsonElement model, final int size) {
        final Functions.Function1<JsonElement, String> _function = (JsonElement elem) -> {
        	JsonObject _asJsonObject = elem.getAsJsonObject();
        	JsonElement _get = _asJsonObject.get("widget");
        	String _asString = _get.getAsString();
        	Rule _rule = RuleSet.rule(_asString);
        	return _rule.translate(elem);
        };
        String elements = IterableExtensions.join(
                IterableExtensions.<JsonElement, String>map(model.getAsJsonArray(), _function), ",");

        StringConcatenation _builder = new StringConcatenation();
        _builder.append("column { ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("width \'");
        _builder.append(Integer.valueOf(size), "    ");
        _builder.append("\' ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append(elements, "    ");
        _builder.append(" ");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
        return _builder;

    }
}
