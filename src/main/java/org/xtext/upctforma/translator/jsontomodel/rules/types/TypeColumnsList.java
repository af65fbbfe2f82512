package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeColumnsList extends Type {
	
	public static ListType create(){
		ListType lista = factory.createListType();
		lista.setListtype(TypeSet.get("ColumnRecord"));
		lista.setName("ColumnsList");
		return lista;
	}
}
