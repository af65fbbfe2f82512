/*
 * Translates a true/false container into a widget whose only element is a list. The list holds one
 * record for each entry of data, each made by the "TrueFalseContainerItem" rule. The widget's name
 * and help come from params, and its type comes from TypeSet under "ContainerTrueFalse".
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

public class RuleTrueFalse extends Rule {
	public static final String NAME = "TrueFalseContainer";

	@Override
	public EObject translate(final JsonElement model) 
	{
		
		JsonObject obj = model.getAsJsonObject();
		JsonArray data = obj.getAsJsonArray("data");
		JsonObject params = obj.getAsJsonObject("params");
		
		// Populate the questions
		Iterable<ContentElement> items = IterableExtensions.map(
				data, 
				item -> (ContentElement) RuleSet.rule("TrueFalseContainerItem").translate(item)
				);
		
		// Create a list for all questions
		ListValue list = factory.createListValue();
		// The lazy map runs here, so the items are translated in data order. An empty data array
		// gives an empty list.
		Iterables.addAll(list.getListvalues(), items);
		
		// Set Widget itself
		Widget widget = factory.createWidget();
		// params must hold both "name" and "help": a missing key makes get return null, and the
		// chained call then throws.
		widget.setName(params.get("name").getAsString());
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(list);
		
		Type type = TypeSet.get("ContainerTrueFalse");
	    widget.setWidgettype((WidgetType) type);
		
		return widget;
	}

}
