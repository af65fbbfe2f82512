package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeDragAndDropList extends Type {
	
	public static ListType create(){
		ListType lista = factory.createListType();
		lista.setListtype(TypeSet.get("DragAndDrop"));
		lista.setName("DragAndDropList");
		return lista;
	}
}
