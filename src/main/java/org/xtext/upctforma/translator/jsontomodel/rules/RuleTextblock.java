/*
 * Turns a JSON text block into a Text element whose HTML is the "text" string under data, copied
 * as-is and not passed through the "BasicText" rule.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;

import upctforma.Text;

public class RuleTextblock extends Rule 
{
	public static final String NAME = "TextBlock";

	@Override
	public EObject translate(final JsonElement model) 
	{
		
		JsonObject obj = model.getAsJsonObject();
		
		JsonObject data = obj.getAsJsonObject("data");
		
		Text textElement = factory.createText();
		textElement.setHtml(data.get("text").getAsString());
		return textElement;
	}

}
