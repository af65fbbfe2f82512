/*
 * Defines "ResponseList" as a list of TextType values; MultipleTestRecord uses it for its response
 * field.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeResponseList extends Type {

    public static ListType create() {

        ListType responseList = factory.createListType();
        responseList.setListtype(TypeSet.get("TextType"));
        responseList.setName("ResponseList");

        return responseList;
    }
}
