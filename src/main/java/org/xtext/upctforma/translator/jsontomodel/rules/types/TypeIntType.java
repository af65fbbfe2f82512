/*
 * Creates the named "IntType" simple type, which the integer fields of several records here use.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.SimpleType;

public class TypeIntType extends Type {

    public static SimpleType create() {
        SimpleType intType = factory.createSimpleType();
        intType.setName("IntType");
        return intType;
    }
}
