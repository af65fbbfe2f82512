/*
 * Builds a container widget from a "data" array whose entries may be of different kinds. Each
 * entry names its own rule in its "widget" field, and RuleSet supplies that rule. The results are
 * collected in array order into one list, which is the widget's only element. Name and help text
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

public class RuleRelatedUnits extends Rule {
	public static final String NAME = "RelatedUnitsContainer";
	
	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonArray data = obj.getAsJsonArray("data");
		// Each element is translated by the rule named in its "widget" field
		final Functions.Function1<JsonElement,ContentElement> _function = (JsonElement elem) -> {
			// An entry without a "widget" string fails here, and the cast below requires every
			// chosen rule to return a ContentElement.
			EObject _translate = RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString()).translate(elem);
			return ((ContentElement) _translate);
		};
		// Nothing is translated until addAll consumes this lazy mapping, so any failure in an
		// entry's rule surfaces on the addAll line.
		final Iterable<ContentElement> elements = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
		final ListValue list = this.factory.createListValue();
		Iterables.<ContentElement>addAll(list.getListvalues(), elements);
		final Widget widget = this.factory.createWidget();
		widget.setName(params.get("name").getAsString());
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(list);
		Type _get = TypeSet.get("RelatedUnits");
		widget.setWidgettype((WidgetType) _get);
		return widget;
	}
}
