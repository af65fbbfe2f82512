/*
 * Builds the CorrectWord widget type with a single element type, the one TypeSet returns for
 * CorrectWordRecords.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.WidgetType;

public class TypeCorrectWord extends Type {
	
	public static upctforma.WidgetType create(){
		WidgetType widget = factory.createWidgetType();
		widget.setName("CorrectWord");
		CollectionExtensions.addAll(widget.getWidgettypeelements(), TypeSet.get("CorrectWordRecords"));
		return widget;
	}
}
