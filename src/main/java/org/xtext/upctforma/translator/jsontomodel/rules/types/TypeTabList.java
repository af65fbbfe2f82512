/*
 * Creates the TabList list type whose elements are the cached Tab record, building Tab first if it
 * is absent.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TabList" = LISTTYPE listtype:Tab;
 */

public class TypeTabList extends Type {

    public static ListType create() {
        ListType tabList = factory.createListType();
        tabList.setListtype(TypeSet.get("Tab"));

        tabList.setName("TabList");
        return tabList;
    }
}
