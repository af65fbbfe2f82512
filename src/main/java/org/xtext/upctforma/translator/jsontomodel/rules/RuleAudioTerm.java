/*
 * Builds a ContainerAudioTerm widget. Each entry of the data array is translated by the audio-term
 * item rule, the resulting elements are gathered into one list, and that list is the widget's only
 * element. Name and help come from params.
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
 * JSON Structure: {"params":{"name":"","help":""},"data":[{data:{},widget:''}]}
 */
@SuppressWarnings("all")
public class RuleAudioTerm extends Rule {
  /**
   * Registration key for this container; it hides Rule.NAME, so Rule.NAME itself still reads
   * Default.
   */
  public static final String NAME = "AudioTermContainer";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonArray data = obj.getAsJsonArray("data");
    // The entry's own widget value is not consulted: every entry goes to the item rule, and its
    // result must be a ContentElement or the cast fails.
    final Functions.Function1<JsonElement, ContentElement> _function = (JsonElement term) -> {
      final Rule rule = RuleSet.rule(RuleAudioTermItem.NAME);
      EObject _translate = rule.translate(term);
      return ((ContentElement) _translate);
    };
    final Iterable<ContentElement> terms = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
    final ListValue list = this.factory.createListValue();
    // An empty data array yields a widget holding an empty list.
    Iterables.<ContentElement>addAll(list.getListvalues(), terms);
    final Widget widget = this.factory.createWidget();
    widget.setHelp(params.get("help").getAsString());
    widget.setName(params.get("name").getAsString());
    widget.getWidgetelements().add(list);
    Type _get = TypeSet.get("ContainerAudioTerm");
    widget.setWidgettype(((WidgetType) _get));
    return widget;
  }
}
