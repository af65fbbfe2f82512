package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.FieldValue;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {"data":{"image", "blob", "alt", "text"}}
 */
@SuppressWarnings("all")
public class RuleButtonTextItem extends Rule {
  public static final String NAME = "ButtonTextItem";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    // The whole data object goes to the image rule. It must therefore have "alt", and a non-empty
    // "blob" wins over "image".
    final Rule ruleQuestion = RuleSet.rule(RuleBasicImage.NAME);
    EObject _translate = ruleQuestion.translate(data);
    final Image image = ((Image) _translate);
    final Rule ruleAction = RuleSet.rule(RuleBasicText.NAME);
    // "text" must be a present JSON string.
    EObject _translate_1 = ruleAction.translate(data.get("text"));
    final Text text = ((Text) _translate_1);
    final FieldValue fieldImage = this.factory.createFieldValue();
    fieldImage.setName("image");
    fieldImage.setFieldvalue(image);
    final FieldValue fieldText = this.factory.createFieldValue();
    fieldText.setName("text");
    fieldText.setFieldvalue(text);
    final RecordValue record = this.factory.createRecordValue();
    // Record field order is "image", then "text".
    CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldImage, fieldText);
    return record;
  }
}
