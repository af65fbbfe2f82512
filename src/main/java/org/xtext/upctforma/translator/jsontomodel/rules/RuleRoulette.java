/*
 * Builds a Roulette widget from a JSON object that holds "params" and "data". The lives count
 * becomes a Number, params "time" goes through the BasicText rule, and each "data" entry goes
 * through the RouletteItem rule. The three results are stored as the named fields "lifes", "time"
 * and "categories" of one RecordValue. That record is the widget's only element, and the widget
 * type is looked up in TypeSet under "Roulette".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleRoulette extends Rule {
    public final static String NAME = "Roulette";

	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonArray data  = obj.getAsJsonArray("data");
		
		// Gson's get returns null for a missing key, so an absent "lifes" throws here; a
		// non-numeric value makes getAsInt throw instead.
		int lifes = params.get("lifes").getAsInt();
		EObject timeElement =  RuleSet.rule("BasicText").translate(params.get("time"));
		Text time = (Text) timeElement;
		
		// The mapped iterable is a lazy view, so the RouletteItem rule runs only when addAll below
		// iterates it, and the cast requires that rule to return a ContentElement.
		Iterable<ContentElement> categories = IterableExtensions.map(data, (JsonElement tab) -> {
			EObject translated = RuleSet.rule("RouletteItem").translate(tab);
			return (ContentElement) translated;
		});
		
		upctforma.Number numLifes = factory.createNumber();
		numLifes.setNum(lifes);
		
		ListValue listCategories = factory.createListValue();
		Iterables.addAll(listCategories.getListvalues(), categories);
		
		FieldValue fieldLifes = factory.createFieldValue();
		fieldLifes.setName("lifes");
		fieldLifes.setFieldvalue(numLifes);
		
		FieldValue fieldTime = factory.createFieldValue();
		fieldTime.setName("time");
		fieldTime.setFieldvalue(time);
		
		FieldValue fieldCategories = factory.createFieldValue();
		fieldCategories.setName("categories");
		fieldCategories.setFieldvalue(listCategories);
		
		RecordValue record = factory.createRecordValue();
		// The record keeps the fields in the order lifes, time, categories.
		CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldLifes,fieldTime,fieldCategories);
		
		Widget widget = factory.createWidget();
		widget.setName(params.get("name").getAsString());
		// Help is set to an empty string rather than read from params, unlike the Schema and
		// SentenceOrder widgets.
		widget.setHelp("");
		widget.getWidgetelements().add(record);
		Type widgetType = TypeSet.get("Roulette");
		widget.setWidgettype((WidgetType) widgetType);
		
		return widget;
	}

}
