/*
 * Turns one sentence-order entry into a RecordValue with two list fields. "solutions" comes from
 * the "answers" array and "words" from the "words" array, with each element translated by the
 * BasicText rule. The entry's "data" must be an object that holds both arrays, or getAsJsonArray
 * fails.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;

public class RuleSentenceOrderItem extends Rule {
  public final static String NAME = "SentenceOrderItem";

@Override
public EObject translate(final JsonElement model) {
  JsonObject obj = model.getAsJsonObject();
  JsonObject data = obj.getAsJsonObject("data");
  final Functions.Function1<JsonElement, Text> _function = (JsonElement word) -> {
    EObject translated = RuleSet.rule("BasicText").translate(word);
    return ((Text) translated);
  };
  // Both mappings are lazy, so the actual translation follows the addAll calls below, which handle
  // answers before words.
  Iterable<Text> words = IterableExtensions.<JsonElement, Text>map(data.getAsJsonArray("words"), _function);
  final Functions.Function1<JsonElement, Text> _function_1 = (JsonElement answer) -> {
    EObject translated = RuleSet.rule("BasicText").translate(answer);
    return ((Text) translated);
  };
  Iterable<Text> answers = IterableExtensions.<JsonElement, Text>map(data.getAsJsonArray("answers"), _function_1);
  ListValue listAnswers = this.factory.createListValue();
  Iterables.<upctforma.ContentElement>addAll(listAnswers.getListvalues(), answers);
  ListValue listWords = this.factory.createListValue();
  Iterables.<upctforma.ContentElement>addAll(listWords.getListvalues(), words);
  // The JSON key "answers" is stored under the field name "solutions", and the record lists
  // solutions before words.
  FieldValue fieldSolutions = this.factory.createFieldValue();
  fieldSolutions.setName("solutions");
  fieldSolutions.setFieldvalue(listAnswers);
  FieldValue fieldWords = this.factory.createFieldValue();
  fieldWords.setName("words");
  fieldWords.setFieldvalue(listWords);
  RecordValue record = this.factory.createRecordValue();
  CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldSolutions, fieldWords);
  return record;
}
}
