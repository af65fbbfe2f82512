/*
 * Builds a list type named "CorrectWordRecords" whose element type is TypeSet's entry for
 * "CorrectWordRecord".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeCorrectWordRecords extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("CorrectWordRecord"));
		list.setName("CorrectWordRecords");
		return list;
	}
}
