/*
 * Turns one roulette category object into a RecordValue with two fields. "name" comes from params
 * "nameCategory" through the BasicText rule. "questions" is a list built by translating each
 * "data" entry with the rule named by that entry's own "widget" string. RuleRoulette calls this
 * once for every element of its "data" array.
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

public class RuleRouletteItem extends Rule {
  public final static String NAME = "RouletteItem";

@Override
public EObject translate(final JsonElement model) {
  JsonObject obj = model.getAsJsonObject();
  JsonArray data = obj.getAsJsonArray("data");
  JsonObject params = obj.getAsJsonObject("params");
  EObject nameElement = RuleSet.rule("BasicText").translate(params.get("nameCategory"));
  Text name = ((Text) nameElement);
  // Each question chooses its rule from its "widget" member and passes the whole question object
  // to that rule; a missing "widget" makes get return null and the call throw.
  final Functions.Function1<JsonElement, ContentElement> _function = (JsonElement question) -> {
    final JsonObject questionObject = question.getAsJsonObject();
    EObject translated = RuleSet.rule(questionObject.get("widget").getAsString()).translate(question);
    return ((ContentElement) translated);
  };
  // The questions are translated when addAll iterates this lazy view, so they keep the order of
  // the "data" array.
  Iterable<ContentElement> questions = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
  ListValue listQuestions = this.factory.createListValue();
  Iterables.<ContentElement>addAll(listQuestions.getListvalues(), questions);
  FieldValue fieldName = this.factory.createFieldValue();
  fieldName.setName("name");
  fieldName.setFieldvalue(name);
  FieldValue fieldQuestions = this.factory.createFieldValue();
  fieldQuestions.setName("questions");
  fieldQuestions.setFieldvalue(listQuestions);
  RecordValue record = this.factory.createRecordValue();
  // The record holds name first, then questions.
  CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldName, fieldQuestions);
  return record;
}
}
