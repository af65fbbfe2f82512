package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TrueFalseList" = LISTTYPE listtype:TrueFalse;
 */
public class TypeTrueFalseList extends Type {

    public static ListType create() {
        ListType testList = factory.createListType();
        testList.setListtype(TypeSet.get("TrueFalse"));

        testList.setName("TrueFalseList");
        return testList;
    }
}
