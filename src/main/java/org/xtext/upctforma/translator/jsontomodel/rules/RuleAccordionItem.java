/*
 * Turns one accordion item into a record of two fields: name, holding the params title translated
 * as text, and content, a list built by sending each data element to the rule named by that
 * element's own widget string. Nested widgets of any registered kind can therefore appear inside
 * an item, and the record's field order is name then content.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {params: {"title":""}data: [{element}]}
 */
@SuppressWarnings("all")
public class RuleAccordionItem extends Rule {
  public static final String NAME = "AccordionItem";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonArray data = obj.getAsJsonArray("data");
    final RecordValue record = this.factory.createRecordValue();
    final ListValue content = this.factory.createListValue();
    final Functions.Function1<JsonElement, ContentElement> _function = (JsonElement elem) -> {
      // Dispatch uses each element's widget value, so every data element must be an object
      // carrying a widget string; for example {widget: Blockquote, data: {...}} is looked up under
      // Blockquote.
      final Rule rule = RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString());
      EObject _translate = rule.translate(elem);
      return ((ContentElement) _translate);
    };
    final Iterable<ContentElement> contentElmts = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
    Iterables.<ContentElement>addAll(content.getListvalues(), contentElmts);
    final FieldValue fieldName = this.factory.createFieldValue();
    fieldName.setName("name");
    final Rule rule = RuleSet.rule(RuleBasicText.NAME);
    // The title must be readable as a string; it goes to the rule registered as BasicText, and the
    // result is cast to Text.
    EObject _translate = rule.translate(params.get("title"));
    fieldName.setFieldvalue(((Text) _translate));
    final FieldValue fieldContent = this.factory.createFieldValue();
    fieldContent.setName("content");
    fieldContent.setFieldvalue(content);
    CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldName, fieldContent);
    return record;
  }
}
