/*
 * Creates the TableColumnsList list type over TextType, the same element type as TableRowElement
 * but under its own name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TableColumnsList" = LISTTYPE listtype:TextType;
 */

public class TypeTableColumnsList extends Type {

    public static ListType create() {
        ListType columnsList = factory.createListType();
        columnsList.setListtype(TypeSet.get("TextType"));

        columnsList.setName("TableColumnsList");
        return columnsList;
    }
}
