package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeCorrectWordRecords extends Type {
	
	public static ListType create(){
		ListType lista = factory.createListType();
		lista.setListtype(TypeSet.get("CorrectWordRecord"));
		lista.setName("CorrectWordRecords");
		return lista;
	}
}
