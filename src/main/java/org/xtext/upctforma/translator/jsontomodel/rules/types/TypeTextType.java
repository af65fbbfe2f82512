/*
 * Creates the simple type TextType, a leaf that triggers no further TypeSet lookups.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.SimpleType;

public class TypeTextType extends Type {

    public static SimpleType create() {
        SimpleType textType = Type.factory.createSimpleType();
        textType.setName("TextType");
        return textType;
    }
}
