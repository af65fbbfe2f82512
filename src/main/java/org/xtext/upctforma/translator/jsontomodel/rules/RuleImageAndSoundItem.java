/*
 * Turns one image-and-sound entry into a record with four fields: sound, contentImage, contentText
 * and textTracks. Every text value passes through the "BasicText" rule, and the image passes
 * through "BasicImage", which reads the same data object. Sound and captions each have two
 * possible sources: an embedded blob key, which is used when present, or a plain key, which falls
 * back to an empty string when absent.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

import upctforma.FieldValue;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class RuleImageAndSoundItem extends Rule {
  public final static String NAME = "ImageAndSoundContainerItem";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    Rule _rule = RuleSet.rule("BasicText");
    // A missing "audio" key becomes an empty JSON string, so BasicText is never handed null here.
    // This audio text is built even when a blob later replaces it.
    JsonElement _xifexpression = null;
    boolean _has = data.has("audio");
    if (_has) {
      _xifexpression = data.get("audio");
    } else {
      _xifexpression = new JsonPrimitive("");
    }
    final EObject translatedAudio = _rule.translate(_xifexpression);
    final Text audio = ((Text) translatedAudio);
    Text _xifexpression_1 = null;
    boolean _has_1 = data.has("audioblob");
    if (_has_1) {
      Rule _rule_1 = RuleSet.rule("BasicText");
      JsonElement _get = data.get("audioblob");
      EObject _translate_1 = _rule_1.translate(_get);
      _xifexpression_1 = ((Text) _translate_1);
    } else {
      // Without "audioblob" the blob stays null, and that null is what later selects the plain
      // audio text for the sound field.
      _xifexpression_1 = null;
    }
    final Text blob = _xifexpression_1;
    Text _xifexpression_2 = null;
    boolean _has_2 = data.has("captionsblob");
    if (_has_2) {
      Rule _rule_2 = RuleSet.rule("BasicText");
      JsonElement _get_1 = data.get("captionsblob");
      EObject _translate_2 = _rule_2.translate(_get_1);
      _xifexpression_2 = ((Text) _translate_2);
    } else {
      _xifexpression_2 = null;
    }
    final Text captionsblob = _xifexpression_2;
    Rule _rule_3 = RuleSet.rule("BasicImage");
    // BasicImage gets the whole data object, so its own keys sit in the same object as the audio
    // and caption keys read here.
    final EObject translatedContentImage = _rule_3.translate(data);
    final Image contentImage = ((Image) translatedContentImage);
    Rule _rule_4 = RuleSet.rule("BasicText");
    // Captions use the same empty-string fallback as audio. An entry with neither "captions" nor
    // "captionsblob" still gets a textTracks value from BasicText.
    JsonElement _xifexpression_3 = null;
    boolean _has_3 = data.has("captions");
    if (_has_3) {
      _xifexpression_3 = data.get("captions");
    } else {
      _xifexpression_3 = new JsonPrimitive("");
    }
    final EObject translatedCaptions = _rule_4.translate(_xifexpression_3);
    final Text captions = ((Text) translatedCaptions);
    Rule _rule_5 = RuleSet.rule("BasicText");
    // Unlike audio and captions, "text" has no fallback, so an absent key passes null to
    // BasicText.
    JsonElement _get_2 = data.get("text");
    final EObject translatedContentText = _rule_5.translate(_get_2);
    final Text contentText = ((Text) translatedContentText);
    final FieldValue fieldSound = factory.createFieldValue();
    fieldSound.setName("sound");
    // an embedded blob takes precedence over the plain audio reference
    Text _xifexpression_4 = null;
    if ((blob != null)) {
      _xifexpression_4 = blob;
    } else {
      _xifexpression_4 = audio;
    }
    fieldSound.setFieldvalue(_xifexpression_4);
    final FieldValue fieldContentImage = factory.createFieldValue();
    fieldContentImage.setName("contentImage");
    fieldContentImage.setFieldvalue(contentImage);
    final FieldValue fieldContentText = factory.createFieldValue();
    fieldContentText.setName("contentText");
    fieldContentText.setFieldvalue(contentText);
    final FieldValue fieldTextTracks = factory.createFieldValue();
    fieldTextTracks.setName("textTracks");
    // This uses the same precedence as the sound field. When the data holds both "captions" and
    // "captionsblob", the blob's text is stored and the captions text is dropped.
    Text _xifexpression_5 = null;
    if ((captionsblob != null)) {
      _xifexpression_5 = captionsblob;
    } else {
      _xifexpression_5 = captions;
    }
    fieldTextTracks.setFieldvalue(_xifexpression_5);
    RecordValue _createRecordValue = factory.createRecordValue();
    final Procedure1<RecordValue> _function = (RecordValue it) -> {
      EList<FieldValue> _recordvalues = it.getRecordvalues();
      CollectionExtensions.<FieldValue>addAll(_recordvalues, fieldSound, fieldContentImage, fieldContentText, fieldTextTracks);
    };
    final RecordValue record = ObjectExtensions.<RecordValue>operator_doubleArrow(_createRecordValue, _function);
    return record;
  }
}
