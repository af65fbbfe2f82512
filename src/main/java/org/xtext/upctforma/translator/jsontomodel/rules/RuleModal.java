/*
 * Builds a modal-button widget from a JSON object. Its "params" hold the button text, name and
 * help, and its "data" array lists nested widgets. The button text is kept as HTML through the
 * HTMLText rule. Each nested item is sent to whatever rule RuleSet returns for the item's own
 * "widget" string. The text and the list of translated items become the "name" and "content"
 * fields of one record, which is the widget's sole element, and the widget type is TypeSet's
 * "ModalButton" entry.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleModal extends Rule {
  public final static String NAME = "Modal";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonArray data = obj.getAsJsonArray("data");
    Rule _rule = RuleSet.rule(RuleHTMLText.NAME);
    // The label comes from params.text, not from data. It becomes the record field called "name",
    // which is separate from the widget name taken from params.name below.
    JsonElement _get = params.get("text");
    final EObject translatedText = _rule.translate(_get);
    final Text text = ((Text) translatedText);
    // each nested item names the rule that translates it in its "widget" field
    final Function1<JsonElement, ContentElement> _function = (JsonElement item) -> {
      // A nested item must be an object with a string "widget" key; for example,
      // {"widget":"Image", ...} is routed to the rule registered as "Image". The whole item,
      // including that key, is passed on, and the result must be a ContentElement or the cast
      // throws.
      Rule _rule_1 = RuleSet.rule(item.getAsJsonObject().get("widget").getAsString());
      EObject _translate_1 = _rule_1.translate(item);
      return ((ContentElement) _translate_1);
    };
    final Iterable<ContentElement> items = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
    final ListValue listItems = factory.createListValue();
    EList<ContentElement> _listvalues = listItems.getListvalues();
    // Nested items are translated here, in array order, as addAll drains the lazy view. An empty
    // array yields a modal whose content list is empty.
    Iterables.<ContentElement>addAll(_listvalues, items);
    FieldValue _createFieldValue = factory.createFieldValue();
    final Procedure1<FieldValue> _function_1 = (FieldValue it) -> {
      it.setName("name");
      it.setFieldvalue(text);
    };
    final FieldValue fieldName = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue, _function_1);
    FieldValue _createFieldValue_1 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_2 = (FieldValue it) -> {
      it.setName("content");
      it.setFieldvalue(listItems);
    };
    final FieldValue fieldContent = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_1, _function_2);
    RecordValue _createRecordValue = factory.createRecordValue();
    final Procedure1<RecordValue> _function_3 = (RecordValue it) -> {
      EList<FieldValue> _recordvalues = it.getRecordvalues();
      CollectionExtensions.<FieldValue>addAll(_recordvalues, fieldName, fieldContent);
    };
    final RecordValue record = ObjectExtensions.<RecordValue>operator_doubleArrow(_createRecordValue, _function_3);
    Widget _createWidget = factory.createWidget();
    final Procedure1<Widget> _function_4 = (Widget it) -> {
      JsonElement _get_1 = params.get("name");
      String _asString = _get_1.getAsString();
      it.setName(_asString);
      JsonElement _get_2 = params.get("help");
      String _asString_1 = _get_2.getAsString();
      it.setHelp(_asString_1);
      it.getWidgetelements().add(record);
      Type _get_3 = TypeSet.get("ModalButton");
      it.setWidgettype(((WidgetType) _get_3));
    };
    return ObjectExtensions.<Widget>operator_doubleArrow(_createWidget, _function_4);
  }
}
