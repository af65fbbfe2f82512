/*
 * Creates the named "ImageType" simple type, which image fields and lists here refer to by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.SimpleType;

public class TypeImageType extends Type {

    public static SimpleType create() {
        SimpleType imgType = factory.createSimpleType();
        imgType.setName("ImageType");
        return imgType;
    }
}
