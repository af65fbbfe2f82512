/*
 * Builds an Animation widget whose single element is a record with a background field and a pieces
 * field. The same data object feeds two steps: it is first passed whole to the image rule to
 * produce the background, and then its pieces array is walked, with each piece going to the rule
 * registered as Piece. Name and help come from params, and the widget type is looked up by the key
 * Animation.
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

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {params: {name: "", help: ""}, data: {<RecordValue>}}
 */
@SuppressWarnings("all")
public class RuleAnimation extends Rule {
  public static final String NAME = "Animation";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    final Rule rule = RuleSet.rule(RuleBasicImage.NAME);
    // The image rule receives the whole data object, so data must carry the keys that rule reads
    // (image or blob, and alt) alongside pieces.
    EObject _translate = rule.translate(data);
    final Image image = ((Image) _translate);
    JsonArray _asJsonArray = data.getAsJsonArray("pieces");
    final Functions.Function1<JsonElement, ContentElement> _function = (JsonElement piece) -> {
      // The lookup key is a literal here rather than a NAME constant, so it must be kept in step
      // with the Piece registration by hand.
      final Rule pieceRule = RuleSet.rule("Piece");
      EObject _translate_1 = pieceRule.translate(piece);
      return ((ContentElement) _translate_1);
    };
    final Iterable<ContentElement> pieces = IterableExtensions.<JsonElement, ContentElement>map(_asJsonArray, _function);
    final ListValue listPieces = this.factory.createListValue();
    Iterables.<ContentElement>addAll(listPieces.getListvalues(), pieces);
    final FieldValue fieldBackground = this.factory.createFieldValue();
    fieldBackground.setFieldvalue(image);
    fieldBackground.setName("background");
    final FieldValue fieldPieces = this.factory.createFieldValue();
    fieldPieces.setFieldvalue(listPieces);
    fieldPieces.setName("pieces");
    final RecordValue record = this.factory.createRecordValue();
    // Field order in the record is background then pieces; an empty pieces array still produces
    // the pieces field, holding an empty list.
    CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldBackground, fieldPieces);
    final Widget widget = this.factory.createWidget();
    widget.setHelp(params.get("help").getAsString());
    widget.setName(params.get("name").getAsString());
    widget.getWidgetelements().add(record);
    Type _get = TypeSet.get("Animation");
    widget.setWidgettype(((WidgetType) _get));
    return widget;
  }
}
