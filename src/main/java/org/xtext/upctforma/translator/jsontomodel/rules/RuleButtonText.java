/*
 * Builds a ButtonText widget. Each entry of the data array goes to the button-text item rule, the
 * resulting content elements are collected into one list, and that list is the widget's only
 * element. Name and help are read from params as strings, and the widget type comes from TypeSet
 * under the key ButtonText.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {params: {name: "", help: ""}, data: [{<ButtonTextItem>}]}
 */
@SuppressWarnings("all")
public class RuleButtonText extends Rule {
  public static final String NAME = "ButtonTextContainer";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    JsonArray _asJsonArray = obj.getAsJsonArray("data");
    // Every entry is cast to ContentElement, so the item rule must return one; all entries use the
    // same item rule whatever their own fields say.
    final Functions.Function1<JsonElement, ContentElement> _function = (JsonElement item) -> {
      final Rule rule = RuleSet.rule(RuleButtonTextItem.NAME);
      EObject _translate = rule.translate(item);
      return ((ContentElement) _translate);
    };
    final Iterable<ContentElement> items = IterableExtensions.<JsonElement, ContentElement>map(_asJsonArray, _function);
    final ListValue list = this.factory.createListValue();
    // An empty data array yields a widget holding an empty list.
    Iterables.<ContentElement>addAll(list.getListvalues(), items);
    final Widget widget = this.factory.createWidget();
    widget.setName(params.get("name").getAsString());
    widget.setHelp(params.get("help").getAsString());
    widget.getWidgetelements().add(list);
    Type _get = TypeSet.get("ButtonText");
    widget.setWidgettype(((WidgetType) _get));
    return widget;
  }
}
