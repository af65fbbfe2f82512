/*
 * Builds an association widget from a "data" array. It translates every entry with the rule
 * registered as "RelatedUnitsItem", the NAME of RuleRelatedUnitItem, and puts the resulting
 * widgets, in array order, into one list that is the widget's only element. Name and help text
 * come from "params".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleRelatedUnitsAssociation extends Rule {
	public static final String NAME = "RelatedUnitsAssociation";
	
	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonArray data = obj.getAsJsonArray("data");
		final Functions.Function1<JsonElement,ContentElement> _function = (JsonElement item) -> {
			EObject _translate = RuleSet.rule("RelatedUnitsItem").translate(item);
			return ((ContentElement) _translate);
		};
		// Unlike RuleRelatedUnits, entries here need no "widget" field, since the rule is fixed;
		// nothing is translated until addAll iterates this lazy view.
		final Iterable<ContentElement> units = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
		final ListValue list = this.factory.createListValue();
		Iterables.<ContentElement>addAll(list.getListvalues(), units);
		final Widget widget = this.factory.createWidget();
		widget.setName(params.get("name").getAsString());
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(list);
		Type _get = TypeSet.get("RelatedUnitsAssociation");
		widget.setWidgettype((WidgetType) _get);
		return widget;
	}
}
