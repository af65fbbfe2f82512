/*
 * Translates one missing-words item into a record with two fields. The "sentence" field holds the
 * BasicText translation of the data's sentence string. The "combinations" field holds a ListValue
 * of BasicText translations, one per entry of the "combinations" array. The sentence result is
 * cast to Text and each combination result to ContentElement, so BasicText results must fit both
 * types for this rule to work.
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

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class RuleMissingWordsItem extends Rule {
  public final static String NAME = "MissingWordsItem";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    Rule _rule = RuleSet.rule("BasicText");
    // A missing "sentence" key hands null to BasicText. getAsJsonArray returns null when
    // "combinations" is absent, so that key is expected to be present as an array.
    JsonElement _get = data.get("sentence");
    final EObject translatedSentence = _rule.translate(_get);
    final Text sentence = ((Text) translatedSentence);
    JsonArray _asJsonArray = data.getAsJsonArray("combinations");
    // Each combination is translated on its own, and the list keeps the array's order.
    final Function1<JsonElement, ContentElement> _function = (JsonElement combination) -> {
      Rule _rule_1 = RuleSet.rule("BasicText");
      EObject _translate_1 = _rule_1.translate(combination);
      return ((ContentElement) _translate_1);
    };
    final Iterable<ContentElement> combinations = IterableExtensions.<JsonElement, ContentElement>map(_asJsonArray, _function);
    final ListValue listCombinations = factory.createListValue();
    EList<ContentElement> _listvalues = listCombinations.getListvalues();
    // The lazy map is consumed here, so BasicText runs for the combinations only after the
    // sentence has been translated.
    Iterables.<ContentElement>addAll(_listvalues, combinations);
    final FieldValue fieldSentence = factory.createFieldValue();
    fieldSentence.setName("sentence");
    fieldSentence.setFieldvalue(sentence);
    final FieldValue fieldCombinations = factory.createFieldValue();
    fieldCombinations.setName("combinations");
    fieldCombinations.setFieldvalue(listCombinations);
    RecordValue _createRecordValue = factory.createRecordValue();
    final Procedure1<RecordValue> _function_1 = (RecordValue it) -> {
      EList<FieldValue> _recordvalues = it.getRecordvalues();
      // Sentence comes before combinations in the record's field list.
      CollectionExtensions.<FieldValue>addAll(_recordvalues, fieldSentence, fieldCombinations);
    };
    final RecordValue record = ObjectExtensions.<RecordValue>operator_doubleArrow(_createRecordValue, _function_1);
    return record;
  }
}
