/*
 * Builds a Schema widget whose single element is a list of images. The inner "data" member of each
 * "data" entry is translated by the BasicImage rule. Name and help come from "params", and the
 * widget type is looked up in TypeSet under "Schema".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.Image;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleSchema extends Rule {
	public final static String NAME = "SchemaContainer";

	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonArray data  = obj.getAsJsonArray("data");
		JsonObject params  = obj.getAsJsonObject("params");
		
		Iterable<Image> images = IterableExtensions.map(data, (JsonElement image) -> {
            // Only the inner "data" of each entry reaches BasicImage, so other members of the
            // entry are not read here, and the cast throws unless that rule returns an Image.
            EObject translated = RuleSet.rule("BasicImage").translate(image.getAsJsonObject().get("data"));
            return (Image) translated;
        });
		
		ListValue list = factory.createListValue();
		Iterables.<upctforma.ContentElement>addAll(list.getListvalues(), images);


		Widget widget = factory.createWidget();
		widget.setName(params.get("name").getAsString());
		// A missing "help" key makes get return null and getAsString throw.
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(list);
		Type widgetType = TypeSet.get("Schema");
		widget.setWidgettype((WidgetType) widgetType);

		return widget;
	}

}
