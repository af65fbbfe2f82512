/*
 * Wraps a single widget in a layout row. The object is translated by the rule named in its
 * "widget" member and placed in one Column of width "12", which is the row's only column.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

import upctforma.Column;
import upctforma.ContentElement;
import upctforma.Row;

public class RuleRow extends Rule {
  public final static String NAME = "Row";

@Override
public EObject translate(final JsonElement model) {
  
  JsonObject obj = model.getAsJsonObject();
  // The whole model is passed on rather than a sub-object, so the target rule sees the same JSON
  // it would see on its own.
  EObject translated = RuleSet.rule(obj.get("widget").getAsString()).translate(model);
  ContentElement content = (ContentElement) translated;
  Column column = this.factory.createColumn();
  column.setWidth("12");
  EList<ContentElement> _elements = column.getElements();
  _elements.add(content);
  Row row = this.factory.createRow();
  EList<Column> _columns = row.getColumns();
  _columns.add(column);
  
  return row;
}
}
