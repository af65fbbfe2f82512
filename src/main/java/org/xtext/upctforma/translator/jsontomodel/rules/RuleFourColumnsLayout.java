/*
 * Turns a JSON object whose "data" array holds column items into a Row, translating each item
 * through the rule registered as "ColumnItem" with a fixed width argument of 3. The resulting
 * columns are appended to the Row in array order, and the filled Row is returned.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

import upctforma.Column;
import upctforma.Row;

@SuppressWarnings("all")
public class RuleFourColumnsLayout extends Rule {
  public final static String NAME = "FourColumnsLayout";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    JsonArray _asJsonArray = obj.getAsJsonArray("data");
    // each column is translated with a fixed width of 3
    final Function1<JsonElement, Column> _function = (JsonElement item) -> {
      Rule _rule = RuleSet.rule("ColumnItem");
      // The cast is needed because only RuleColumnItem offers the two-argument translate. A rule
      // of another class registered under that name fails here with ClassCastException.
      return ((RuleColumnItem) _rule).translate(item, 3);
    };
    // The mapped view is lazy, so no column is translated until Iterables.addAll iterates it while
    // the Row is being filled. Translation errors therefore surface during that step.
    final Iterable<Column> columns = IterableExtensions.<JsonElement, Column>map(_asJsonArray, _function);
    
    Row _createRow = factory.createRow();
    final Procedure1<Row> _function_1 = (Row it) -> {
      EList<Column> _columns = it.getColumns();
      Iterables.<Column>addAll(_columns, columns);
    };
    return ObjectExtensions.<Row>operator_doubleArrow(_createRow, _function_1);
  }
}
