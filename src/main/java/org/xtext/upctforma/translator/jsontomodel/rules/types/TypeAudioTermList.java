/*
 * Builds a list type named "AudioTermList" whose element type is TypeSet's entry for "AudioTerm".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeAudioTermList extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("AudioTerm"));
		list.setName("AudioTermList");
		return list;
	}
}
