/*
 * Translates one correct-word exercise item into a RecordValue rather than a Widget, so it can
 * serve as an entry inside another widget's content. Its data object supplies the question, the
 * expected word and the image keys.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.FieldValue;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class RuleCorrectWordItem extends Rule {
  public final static String NAME = "CorrectWordItem";
  
  public EObject translate(final JsonElement model) {
    RecordValue _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject data = obj.getAsJsonObject("data");
      Rule _rule = RuleSet.rule("BasicText");
      // Question and word both pass through BasicText, so they get the same text handling.
      EObject _translate = _rule.translate(data.get("question"));
      final Text question = ((Text) _translate);
      Rule _rule_1 = RuleSet.rule("BasicText");
      EObject _translate_1 = _rule_1.translate(data.get("word"));
      final Text word = ((Text) _translate_1);
      // BasicImage receives the whole data object, so image keys sit beside question and word.
      Rule _rule_2 = RuleSet.rule("BasicImage");
      EObject _translate_2 = _rule_2.translate(data);
      final Image image = ((Image) _translate_2);
      final FieldValue fieldQuestion = Rule.factory.createFieldValue();
      fieldQuestion.setName("question");
      fieldQuestion.setFieldvalue(question);
      final FieldValue fieldImage = Rule.factory.createFieldValue();
      fieldImage.setName("image");
      fieldImage.setFieldvalue(image);
      // The answer field holds the JSON word member; the names differ between JSON and model.
      final FieldValue fieldAnswer = Rule.factory.createFieldValue();
      fieldAnswer.setName("answer");
      fieldAnswer.setFieldvalue(word);
      final RecordValue record = Rule.factory.createRecordValue();
      // Field order in the record is question, image, answer.
      CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldQuestion, fieldImage, fieldAnswer);
      _xblockexpression = record;
    }
    return _xblockexpression;
  }
}
