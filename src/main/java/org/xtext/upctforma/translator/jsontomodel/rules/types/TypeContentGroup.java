/*
 * Builds ContentGroup, a list type whose element type is the Any type looked up from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeContentGroup extends Type {
	
	public static ListType create(){
		ListType contentGroup = factory.createListType();
		contentGroup.setName("ContentGroup");
		contentGroup.setListtype(TypeSet.get("Any"));
		return contentGroup;
	}
}
