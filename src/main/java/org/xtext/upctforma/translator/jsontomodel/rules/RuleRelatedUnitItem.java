/*
 * Turns one related-unit entry into a widget with a single text element for its link, built by the
 * BasicText rule; the widget's name and help text come from "params".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.emf.ecore.EObject;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleRelatedUnitItem extends Rule {
	public static final String NAME = "RelatedUnitsItem";
	
	@Override
	public EObject translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonObject data = obj.getAsJsonObject("data");
		// A missing "current" key makes get return null, and this line then throws, so every entry
		// needs the flag.
		boolean current = data.get("current").getAsBoolean();
		// The current unit links to itself
		EObject _translate = RuleSet.rule("BasicText").translate((current) ? 
		          new JsonPrimitive("#") : 
		          data.get("url"));
		// When current is true, the "url" field is never read: for example, an entry with current
		// true and url "u2" yields a text built from "#".
		final Text url = ((Text) _translate);
		final Widget widget = this.factory.createWidget();
		widget.setName(params.get("name").getAsString());
		widget.setHelp(params.get("help").getAsString());
		widget.getWidgetelements().add(url);
		Type _get = TypeSet.get("RelatedUnitItem");
		widget.setWidgettype((WidgetType) _get);
		return widget;
	}
}
