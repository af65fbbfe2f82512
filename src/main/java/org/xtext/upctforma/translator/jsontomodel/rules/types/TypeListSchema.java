/*
 * Builds a list type named ListSchema whose item type is the image type looked up from TypeSet by
 * name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeListSchema extends Type {

    public static ListType create() {
        ListType listSchema = factory.createListType();
        listSchema.setListtype(TypeSet.get("ImageType"));
        listSchema.setName("ListSchema");
        return listSchema;
    }
}
