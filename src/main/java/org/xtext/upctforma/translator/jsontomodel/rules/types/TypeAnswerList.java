/*
 * Builds a list type named "AnswerList" whose element type is TypeSet's entry for "IntType".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeAnswerList extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("IntType"));
		list.setName("AnswerList");
		return list;
	}
}
