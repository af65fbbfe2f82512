/*
 * Builds a list type named TrueFalseList whose element type is the TrueFalse entry from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TrueFalseList" = LISTTYPE listtype:TrueFalse;
 */
public class TypeTrueFalseList extends Type {

    public static ListType create() {
        ListType trueFalseList = factory.createListType();
        // Each list element is typed TrueFalse, looked up by name.
        trueFalseList.setListtype(TypeSet.get("TrueFalse"));

        trueFalseList.setName("TrueFalseList");
        return trueFalseList;
    }
}
