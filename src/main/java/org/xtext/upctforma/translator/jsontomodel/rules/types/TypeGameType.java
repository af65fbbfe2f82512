/*
 * Builds a plain simple type named GameType that carries only its name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.SimpleType;

public class TypeGameType extends Type {
	
	public static SimpleType create(){
		SimpleType gameType = factory.createSimpleType();
		gameType.setName("GameType");
		return gameType;
	}
}
