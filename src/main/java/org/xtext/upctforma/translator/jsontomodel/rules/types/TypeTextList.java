/*
 * Builds the general TextList list type over the shared TextType, separate from named text lists
 * such as TableColumnsList.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TextList" = LISTTYPE listtype:TextType;
 */

public class TypeTextList extends Type {

    public static ListType create() {
        ListType textList = factory.createListType();
        textList.setListtype(TypeSet.get("TextType"));

        textList.setName("TextList");
        return textList;
    }
}
