/*
 * Builds a list type named "ButtonTextList" whose element type is TypeSet's entry for
 * "ButtonTextRecord".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeButtonTextList extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("ButtonTextRecord"));
		list.setName("ButtonTextList");
		return list;
	}
}
