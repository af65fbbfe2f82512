/*
 * Builds a Row from a JSON layout whose data array holds one widget array per column, giving every
 * column the same width derived from the columns parameter.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.Column;
import upctforma.Row;

@SuppressWarnings("all")
public class RuleColumnLayout extends Rule {
  public final static String NAME = "ColumnLayout";
  
  public EObject translate(final JsonElement model) {
    Row _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonArray data = obj.getAsJsonArray("data");
      final JsonObject params = obj.getAsJsonObject("params");
      final int columnCount = params.get("columns").getAsInt();
      // Integer division of a 12-unit grid: 3 columns give 4 each, 5 give 2 with 2 units left
      // over, and 0 throws ArithmeticException. The count is not compared with the length of data.
      final int size = (12 / columnCount);
      final Function1<JsonElement, Column> _function = (JsonElement column) -> {
        // The cast to RuleColumnItem lets the computed width be passed through its two-argument
        // translate.
        Rule _rule = RuleSet.rule("ColumnItem");
        return ((RuleColumnItem) _rule).translate(column, size);
      };
      final Iterable<Column> columns = IterableExtensions.<JsonElement, Column>map(data, _function);
      final Row row = Rule.factory.createRow();
      Iterables.<Column>addAll(row.getColumns(), columns);
      _xblockexpression = row;
    }
    return _xblockexpression;
  }
}
