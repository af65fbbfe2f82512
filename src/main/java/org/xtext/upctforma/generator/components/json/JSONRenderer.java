/*
 * Renders a widget's related units by handing it to the static JSONRelatedUnits.render, and takes
 * every other rendering method from NoopRenderer unchanged.
 */
package org.xtext.upctforma.generator.components.json;

import org.xtext.upctforma.generator.components.NoopRenderer;
import org.xtext.upctforma.generator.components.json.relatedunits.JSONRelatedUnits;

import upctforma.Widget;

public class JSONRenderer extends NoopRenderer
{

	public JSONRenderer()
	{

	}

	/* ************************************************************************************************** */
	/* Widgets */
	/* ************************************************************************************************** */

	@Override public CharSequence renderRelatedUnits(Widget wg)
	{
		// The result is returned unaltered, so whatever JSONRelatedUnits produces, empty output
		// included, goes straight to the caller.
		return JSONRelatedUnits.render(wg); 
	}

}
