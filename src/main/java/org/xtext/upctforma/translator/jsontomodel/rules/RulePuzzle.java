/*
 * Builds a puzzle widget from a JSON node that holds a "data" object and a "params" object. The
 * data object becomes a background image, and its "pieces" array becomes a list of pieces; both
 * are made by other rules fetched from RuleSet by name. The image and the list are stored as two
 * named fields of one record, and that record is the widget's only element. The widget takes its
 * name and help text from "params".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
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

public class RulePuzzle extends Rule {
	public static final String NAME = "Puzzle";
	
	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");
		JsonObject params = obj.getAsJsonObject("params");
		// The whole data object, not one of its fields, goes to the BasicImage rule, so the same
		// object carries both the image fields and the "pieces" array.
		EObject translatedImage = RuleSet.rule("BasicImage").translate(data);
		final Image image = (Image)translatedImage;
		final Functions.Function1<JsonElement,ContentElement> _function = (JsonElement piece) -> {
			EObject _translate = RuleSet.rule("Piece").translate(piece);
			return ((ContentElement) _translate);
		};
		// map is lazy: the Piece rule runs for each array entry only when addAll below walks the
		// result, and it runs in array order; every result must be a ContentElement or the cast
		// fails.
		final Iterable<ContentElement> pieces = IterableExtensions.<JsonElement, ContentElement>map(data.getAsJsonArray("pieces"), _function);
		final ListValue list = this.factory.createListValue();
		Iterables.<ContentElement>addAll(list.getListvalues(), pieces);
		final FieldValue fieldBackground = this.factory.createFieldValue();
		fieldBackground.setName("background");
		fieldBackground.setFieldvalue(image);
		final FieldValue fieldPieces = this.factory.createFieldValue();
		fieldPieces.setName("pieces");
		fieldPieces.setFieldvalue(list);
		final RecordValue record = this.factory.createRecordValue();
		// The record's fields are stored in this order: background first, then pieces.
		CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldBackground, fieldPieces);
		final Widget widget = this.factory.createWidget();
		widget.setName(params.get("name").getAsString());
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(record);
		// The type is looked up by the name "Puzzle", which is also this rule's NAME.
		Type _get = TypeSet.get("Puzzle");
		widget.setWidgettype((WidgetType) _get);
		return widget;
	}
}
