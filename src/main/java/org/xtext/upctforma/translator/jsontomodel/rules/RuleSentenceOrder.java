/*
 * Builds a SentenceOrder widget whose only element is a list with one record per "data" entry.
 * Each record is produced by the SentenceOrderItem rule from the whole entry. Name and help come
 * from "params", and the widget type is looked up in TypeSet under "SentenceOrder".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleSentenceOrder extends Rule {
	public final static String NAME = "SentenceOrderContainer";

	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonArray data  = obj.getAsJsonArray("data");
		JsonObject params  = obj.getAsJsonObject("params");
		
		Iterable<ContentElement> items = IterableExtensions.map(data, (JsonElement item) -> {
            // The whole entry is passed because SentenceOrderItem reads the entry's own "data"
            // object itself.
            EObject translated = RuleSet.rule("SentenceOrderItem").translate(item);
            return (ContentElement) translated;
        });
		
		ListValue list = factory.createListValue();
		Iterables.<ContentElement>addAll(list.getListvalues(), items);


		Widget widget = factory.createWidget();
		widget.setName(params.get("name").getAsString());
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(list);
		Type widgetType = TypeSet.get("SentenceOrder");
		widget.setWidgettype((WidgetType) widgetType);

		return widget;
	}

}
