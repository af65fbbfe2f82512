/*
 * Creates the TableRowList list type; its elements come from key RowElement, which TypeSet
 * resolves to class TypeRowElement, whose type is named TableRowElement.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TableRowList" = LISTTYPE listtype:RowElement;
 */

public class TypeRowList extends Type {

    public static ListType create() {
        ListType rowList = factory.createListType();
        rowList.setListtype(TypeSet.get("RowElement"));

        rowList.setName("TableRowList");
        return rowList;
    }
}
