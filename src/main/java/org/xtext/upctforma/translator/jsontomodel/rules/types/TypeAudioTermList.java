package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeAudioTermList extends Type {
	
	public static ListType create(){
		ListType lista = factory.createListType();
		lista.setListtype(TypeSet.get("AudioTerm"));
		lista.setName("AudioTermList");
		return lista;
	}
}
