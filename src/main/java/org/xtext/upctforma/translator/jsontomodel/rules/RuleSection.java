/*
 * Translates a section object into a Section whose name is its "bookmark" and whose title is its
 * "name". Each "data" entry becomes a Row. If an entry's widget is one of the four column-layout
 * names, the rule of that name translates it. Any other widget goes through the Row rule, which
 * wraps it in a single full-width column.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.Row;
import upctforma.Section;

public class RuleSection extends Rule {
  public final static String NAME = "Section";

@Override
public EObject translate(final JsonElement model) {
  JsonObject obj = model.getAsJsonObject();
  JsonArray data = obj.getAsJsonArray("data");
  final Functions.Function1<JsonElement, Row> _function = (JsonElement ele) -> {
    Row result_1 = null;
    final JsonObject eleObject = ele.getAsJsonObject();
    final String widget = eleObject.get("widget").getAsString();
    String ruleName = null;
    boolean _isColumnLayout = this.isColumnLayout(widget);
    // Example: widget "TwoColumnsLayout" is translated by the rule of that name, while
    // "SimpleImage" goes through the Row rule; either way the result must be a Row, or the cast
    // throws a ClassCastException.
    if (_isColumnLayout) {
      ruleName = widget;
    } else {
      ruleName = "Row";
    }
    EObject translated = RuleSet.rule(ruleName).translate(ele);
    result_1 = ((Row) translated);
    return result_1;
  };
  Iterable<Row> rows = IterableExtensions.<JsonElement, Row>map(data, _function);
  Section section = this.factory.createSection();
  section.setName(obj.get("bookmark").getAsString());
  section.setTitle(obj.get("name").getAsString());
  // The lazy mapping runs here, so the rows keep the order of the "data" array.
  Iterables.<Row>addAll(section.getRows(), rows);
  return section;
}

/**
 * The match is exact and case-sensitive against the four layout names, so "columnlayout" is routed
 * to the Row rule.
 */
public boolean isColumnLayout(final String widget) {
  return Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("ColumnLayout", "TwoColumnsLayout", "ThreeColumnsLayout", "FourColumnsLayout")).contains(widget);
}
}
