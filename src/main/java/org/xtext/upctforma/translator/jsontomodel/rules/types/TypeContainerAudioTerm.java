/*
 * Builds the ContainerAudioTerm widget type, whose single element type is whatever TypeSet returns
 * for AudioTermList.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.WidgetType;

public class TypeContainerAudioTerm extends Type {
	
	public static upctforma.WidgetType create(){
		WidgetType widget = factory.createWidgetType();
		widget.setName("ContainerAudioTerm");
		CollectionExtensions.addAll(widget.getWidgettypeelements(), TypeSet.get("AudioTermList"));
		return widget;
	}
}
