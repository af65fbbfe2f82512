package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeButtonTextList extends Type {
	
	public static ListType create(){
		ListType lista = factory.createListType();
		lista.setListtype(TypeSet.get("ButtonTextRecord"));
		lista.setName("ButtonTextList");
		return lista;
	}
}
