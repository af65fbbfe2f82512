/*
 * Builds a list type named "ColumnsList" whose element type is TypeSet's entry for "ColumnRecord".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeColumnsList extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("ColumnRecord"));
		list.setName("ColumnsList");
		return list;
	}
}
