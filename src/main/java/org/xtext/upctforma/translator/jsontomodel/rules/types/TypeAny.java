/*
 * Builds a new simple type named "Any", setting only its name and nothing else.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.SimpleType;

public class TypeAny extends Type {
	
	public static SimpleType create(){
		upctforma.SimpleType anyType = factory.createSimpleType();
		anyType.setName("Any");
		return anyType;
	}
}
