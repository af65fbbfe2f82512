/*
 * Builds a row of columns that share the 12-unit width equally, based on the columns parameter.
 * Each column is rendered by the ColumnItem rule's width-taking overload, and the results are
 * joined with commas.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleColumnLayout extends Rule {

    public static final String NAME = "ColumnLayout";

    @Override
    public String translate(final JsonElement model) {
        JsonObject obj = model.getAsJsonObject();
        final JsonArray data = obj.getAsJsonArray("data");
        final JsonObject params = obj.getAsJsonObject("params");

        JsonElement _get = params.get("columns");
        final int columnCount = _get.getAsInt();
        // Integer division: 3 columns give width 4, and 5 give 2 with the remainder dropped. A
        // columns value of 0 throws ArithmeticException. The count is not compared with the number
        // of entries in data.
        final int size = 12 / columnCount;

        final Functions.Function1<JsonElement, CharSequence> _function = (JsonElement column) -> {
        	Rule _rule = RuleSet.rule("ColumnItem");
        	// The rule registered as ColumnItem must be a RuleColumnItem, since only that class
        	// has the overload taking a width; any other type fails this cast with
        	// ClassCastException.
        	return ((RuleColumnItem) _rule).translate(column, size);
        };
        String columns = IterableExtensions.join(
                IterableExtensions.<JsonElement, CharSequence>map(data, _function), ",");

        StringConcatenation _builder = new StringConcatenation();
        _builder.append("row { ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append(columns, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
        return _builder.toString();
    }
}
