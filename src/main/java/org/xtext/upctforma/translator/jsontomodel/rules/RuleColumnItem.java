/*
 * Translates a JSON array of widget descriptions into one Column, dispatching each element to the
 * rule named by its widget key and recording the column width as text.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.Column;
import upctforma.ContentElement;

@SuppressWarnings("all")
public class RuleColumnItem extends Rule {
  public final static String NAME = "ColumnItem";
  
  public EObject translate(final JsonElement model) {
    // Called through the generic one-argument entry point, a column takes the full width of 12.
    return translate(model, 12);
  }
  
  public Column translate(final JsonElement model, final int size) {
    Column _xblockexpression = null;
    {
      final Function1<JsonElement, ContentElement> _function = (JsonElement elem) -> {
        Rule _rule = RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString());
        EObject _translate = _rule.translate(elem);
        return ((ContentElement) _translate);
      };
      final Iterable<ContentElement> elements = IterableExtensions.<JsonElement, ContentElement>map(model.getAsJsonArray(), _function);
      final Column column = Rule.factory.createColumn();
      // The width is stored as a string, so size 4 becomes "4"; no range check is made.
      column.setWidth(Integer.valueOf(size).toString());
      Iterables.<ContentElement>addAll(column.getElements(), elements);
      _xblockexpression = column;
    }
    return _xblockexpression;
  }
}
