/*
 * Builds a list type named "CouplesList" whose element type is TypeSet's entry for
 * "CouplesRecord".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeCouplesList extends Type {
	
	public static ListType create(){
		ListType list = factory.createListType();
		list.setListtype(TypeSet.get("CouplesRecord"));
		list.setName("CouplesList");
		return list;
	}
}
