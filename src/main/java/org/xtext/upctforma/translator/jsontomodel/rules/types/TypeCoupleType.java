/*
 * Builds CoupleType, a union whose members are ImageType then TextType, both fetched from TypeSet
 * by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.UnionType;

public class TypeCoupleType extends Type {
	
	public static UnionType create(){
		UnionType union = factory.createUnionType();
		
		CollectionExtensions.addAll(union.getUniontype(), TypeSet.get("ImageType"), TypeSet.get("TextType"));
		union.setName("CoupleType");
		
		return union;
	}
}
