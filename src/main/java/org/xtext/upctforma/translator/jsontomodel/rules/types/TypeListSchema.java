package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeListSchema extends Type {

    public static ListType create() {
        ListType ListSchema = factory.createListType();
        ListSchema.setListtype(TypeSet.get("ImageType"));
        ListSchema.setName("ListSchema");
        return ListSchema;
    }
}
