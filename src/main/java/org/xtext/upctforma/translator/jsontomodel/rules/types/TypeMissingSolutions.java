/*
 * Defines "MissingSolutions" as a list of TextType values; TypeMissingSentence uses it as the type
 * of its combinations field.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeMissingSolutions extends Type {

    public static ListType create() {

        ListType missingSolutions = factory.createListType();
        missingSolutions.setListtype(TypeSet.get("TextType"));
        missingSolutions.setName("MissingSolutions");

        return missingSolutions;
    }
}
