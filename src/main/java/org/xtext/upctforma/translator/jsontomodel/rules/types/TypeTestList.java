/*
 * Produces the TestList list type whose elements are the TestEntry union, so fetching it also
 * builds every test alternative.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TestList" = LISTTYPE listtype: TestEntry;
 */
public class TypeTestList extends Type {

    public static ListType create() {
        ListType testList = factory.createListType();
        testList.setListtype(TypeSet.get("TestEntry"));

        testList.setName("TestList");
        return testList;
    }
}
