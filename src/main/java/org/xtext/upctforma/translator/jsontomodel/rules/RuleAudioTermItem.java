/*
 * Translates one audio-term entry into a record with URL, term, definition and textTracks fields,
 * each a text value. URL and textTracks each choose between two sources: a blob key wins when
 * present, and otherwise the plain audio or captions value is used. That plain value itself
 * defaults to an empty string when its key is absent. Term and definition are read unconditionally
 * from the data object.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {"data":{"audio":"",audioblob","captions","captionsblob","term","definition"}}
 */
@SuppressWarnings("all")
public class RuleAudioTermItem extends Rule {
  public static final String NAME = "AudioTermItem";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    final Rule ruleQuestion = RuleSet.rule(RuleBasicText.NAME);
    // A missing audio key becomes an empty-string primitive, so the text rule always receives a
    // string; data holding only term and definition yields an empty audio text.
    JsonElement _xifexpression = null;
    boolean _has = data.has("audio");
    if (_has) {
      _xifexpression = data.get("audio");
    } else {
      _xifexpression = new JsonPrimitive("");
    }
    EObject _translate = ruleQuestion.translate(_xifexpression);
    final Text audio = ((Text) _translate);
    Text _xifexpression_1 = null;
    // The blob stays null when its key is absent, and that null is what later lets the plain value
    // win. Presence of the key decides, not its content, so an empty audioblob string still
    // overrides audio.
    boolean _has_1 = data.has("audioblob");
    if (_has_1) {
      final Rule rule = RuleSet.rule(RuleBasicText.NAME);
      EObject _translate_1 = rule.translate(data.get("audioblob"));
      _xifexpression_1 = ((Text) _translate_1);
    } else {
      _xifexpression_1 = null;
    }
    final Text blob = _xifexpression_1;
    Text _xifexpression_2 = null;
    boolean _has_2 = data.has("captionsblob");
    if (_has_2) {
      final Rule rule = RuleSet.rule(RuleBasicText.NAME);
      EObject _translate_1 = rule.translate(data.get("captionsblob"));
      _xifexpression_2 = ((Text) _translate_1);
    } else {
      _xifexpression_2 = null;
    }
    final Text captionsblob = _xifexpression_2;
    final Rule ruleTerm = RuleSet.rule(RuleBasicText.NAME);
    JsonElement _xifexpression_3 = null;
    boolean _has_3 = data.has("captions");
    if (_has_3) {
      _xifexpression_3 = data.get("captions");
    } else {
      _xifexpression_3 = new JsonPrimitive("");
    }
    EObject _translate_1 = ruleTerm.translate(_xifexpression_3);
    final Text captions = ((Text) _translate_1);
    final Rule ruleAction = RuleSet.rule(RuleBasicText.NAME);
    // Term and definition have no defaults; a missing key passes null to the text rule.
    EObject _translate_2 = ruleAction.translate(data.get("term"));
    final Text term = ((Text) _translate_2);
    final Rule ruleOptions = RuleSet.rule(RuleBasicText.NAME);
    EObject _translate_3 = ruleOptions.translate(data.get("definition"));
    final Text definition = ((Text) _translate_3);
    final FieldValue fieldURL = this.factory.createFieldValue();
    fieldURL.setName("URL");
    Text _xifexpression_4 = null;
    // Example: data {audio: a.mp3, audioblob: b1} gives a URL from b1, while data with only audio
    // gives a.mp3.
    if ((blob != null)) {
      _xifexpression_4 = blob;
    } else {
      _xifexpression_4 = audio;
    }
    fieldURL.setFieldvalue(_xifexpression_4);
    final FieldValue fieldTerm = this.factory.createFieldValue();
    fieldTerm.setName("term");
    fieldTerm.setFieldvalue(term);
    final FieldValue fieldDefinition = this.factory.createFieldValue();
    fieldDefinition.setName("definition");
    fieldDefinition.setFieldvalue(definition);
    final FieldValue fieldTextTracks = this.factory.createFieldValue();
    fieldTextTracks.setName("textTracks");
    Text _xifexpression_5 = null;
    // Same choice as URL: captionsblob, if its key was present, wins over captions.
    if ((captionsblob != null)) {
      _xifexpression_5 = captionsblob;
    } else {
      _xifexpression_5 = captions;
    }
    fieldTextTracks.setFieldvalue(_xifexpression_5);
    final RecordValue record = this.factory.createRecordValue();
    // Field order is URL, term, definition, textTracks.
    CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldURL, fieldTerm, 
      fieldDefinition, fieldTextTracks);
    return record;
  }
}
