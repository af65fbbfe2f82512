/*
 * Builds the ContainerTrueFalse widget type, whose single element type is whatever TypeSet returns
 * for TrueFalseList.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.WidgetType;

public class TypeContainerTrueFalse extends Type {
	
	public static upctforma.WidgetType create(){
		WidgetType widget = factory.createWidgetType();
		widget.setName("ContainerTrueFalse");
		CollectionExtensions.addAll(widget.getWidgettypeelements(), TypeSet.get("TrueFalseList"));
		return widget;
	}
}
