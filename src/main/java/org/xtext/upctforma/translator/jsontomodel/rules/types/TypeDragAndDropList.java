/*
 * Builds a list type named "DragAndDropList" whose element type is TypeSet's entry for
 * "DragAndDrop".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeDragAndDropList extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("DragAndDrop"));
		list.setName("DragAndDropList");
		return list;
	}
}
