/*
 * Builds an AnimationInOut widget whose single element is a four-field record. awidth and aheight
 * are the params width and height as text, background is an image made from params image, and
 * images holds one image per data entry. Each image is produced by building a small JSON object
 * with image and alt keys and passing it to the image rule, so that rule's input shape is put
 * together here rather than read from the front end. Every image's alt text is the widget name.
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
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.FieldValue;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {params: {name: "", help: "", width: "", height: "", image: ""}, data: [{data: {image: ""}}]}
 * RecordValue structure: awidth, background (image), images (list of images), aheight
 */
@SuppressWarnings("all")
public class RuleAnimationInOut extends Rule {
  public static final String NAME = "AnimationContainer";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonArray data = obj.getAsJsonArray("data");
    final Rule ruleAWidth = RuleSet.rule(RuleBasicText.NAME);
    // Width and height are passed as raw JSON values and must be readable as strings by the text
    // rule; a missing key hands null to the rule.
    EObject _translate = ruleAWidth.translate(params.get("width"));
    final Text width = ((Text) _translate);
    final Rule ruleAHeight = RuleSet.rule(RuleBasicText.NAME);
    EObject _translate_1 = ruleAHeight.translate(params.get("height"));
    final Text height = ((Text) _translate_1);
    // Only image and alt are set on this object and no blob key, so the image rule sees just the
    // params image URL.
    final JsonObject imgObj = new JsonObject();
    imgObj.add("image", params.get("image"));
    imgObj.add("alt", params.get("name"));
    final Rule ruleImg = RuleSet.rule(RuleBasicImage.NAME);
    EObject _translate_2 = ruleImg.translate(imgObj);
    final Image background = ((Image) _translate_2);
    final Functions.Function1<JsonElement, Image> _function = (JsonElement img) -> {
      Image _xblockexpression = null;
      {
        Image itemResult = null;
        final JsonObject iObj = new JsonObject();
        // Each data entry is expected as {data: {image: ...}}; the nested image value is copied
        // and the widget name is reused as alt, so a name of Heart gives every image the alt
        // Heart.
        iObj.add("image", img.getAsJsonObject().getAsJsonObject("data").get("image"));
        iObj.add("alt", params.get("name"));
        final Rule ruleItem = RuleSet.rule(RuleBasicImage.NAME);
        EObject _translate_3 = ruleItem.translate(iObj);
        itemResult = ((Image) _translate_3);
        _xblockexpression = itemResult;
      }
      return _xblockexpression;
    };
    final Iterable<Image> images = IterableExtensions.<JsonElement, Image>map(data, _function);
    final ListValue imageList = this.factory.createListValue();
    // This addAll into the list's ContentElement collection compiles only because Image is a
    // ContentElement.
    Iterables.<upctforma.ContentElement>addAll(imageList.getListvalues(), images);
    final FieldValue fieldWidth = this.factory.createFieldValue();
    fieldWidth.setName("awidth");
    fieldWidth.setFieldvalue(width);
    final FieldValue fieldBackground = this.factory.createFieldValue();
    fieldBackground.setName("background");
    fieldBackground.setFieldvalue(background);
    final FieldValue fieldImageList = this.factory.createFieldValue();
    fieldImageList.setName("images");
    fieldImageList.setFieldvalue(imageList);
    final FieldValue fieldHeight = this.factory.createFieldValue();
    fieldHeight.setName("aheight");
    fieldHeight.setFieldvalue(height);
    final RecordValue record = this.factory.createRecordValue();
    // Fields are added in the order awidth, background, images, aheight, and an empty data array
    // leaves images as an empty list.
    CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldWidth, fieldBackground, fieldImageList, fieldHeight);
    final Widget widget = this.factory.createWidget();
    widget.setName(params.get("name").getAsString());
    widget.setHelp(params.get("help").getAsString());
    widget.getWidgetelements().add(record);
    Type _get = TypeSet.get("AnimationInOut");
    widget.setWidgettype(((WidgetType) _get));
    return widget;
  }
}
