/*
 * Creates VideoType, a named simple type that, like TextType, references no other types.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.SimpleType;

public class TypeVideoType extends Type {

    public static SimpleType create() {
        SimpleType videoType = Type.factory.createSimpleType();
        videoType.setName("VideoType");
        return videoType;
    }
}
