/*
 * Builds an image-and-sound widget whose single element is a ListValue. Each entry of the JSON
 * "data" array is translated by the rule registered under RuleImageAndSoundItem.NAME, and the list
 * keeps the array's order. The widget's name and help come from "params", and its type is
 * TypeSet's "ImageSound" entry.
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
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleImageAndSound extends Rule {
  public final static String NAME = "ImageAndSoundContainer";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonArray data = obj.getAsJsonArray("data");
    final Function1<JsonElement, ContentElement> _function = (JsonElement item) -> {
      EObject translatedItem = null;
      // The item rule is looked up through RuleSet by the NAME constant, so the item class's
      // constant and the registry key must match. The result must be a ContentElement or the cast
      // throws.
      Rule _rule = RuleSet.rule(RuleImageAndSoundItem.NAME);
      EObject _translate = _rule.translate(item);
      translatedItem = _translate;
      return ((ContentElement) translatedItem);
    };
    final Iterable<ContentElement> items = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
    final ListValue list = factory.createListValue();
    EList<ContentElement> _listvalues = list.getListvalues();
    // Item translation actually happens here, while addAll iterates the lazy mapped view. An empty
    // "data" array gives an empty list, but a widget is still built.
    Iterables.<ContentElement>addAll(_listvalues, items);
    Widget _createWidget = factory.createWidget();
    final Procedure1<Widget> _function_1 = (Widget it) -> {
      JsonElement _get = params.get("name");
      String _asString = _get.getAsString();
      it.setName(_asString);
      JsonElement _get_1 = params.get("help");
      String _asString_1 = _get_1.getAsString();
      it.setHelp(_asString_1);
      it.getWidgetelements().add(list);
      Type _get_2 = TypeSet.get("ImageSound");
      it.setWidgettype(((WidgetType) _get_2));
    };
    return ObjectExtensions.<Widget>operator_doubleArrow(_createWidget, _function_1);
  }
}
