/*
 * Builds the list type named TableRowElement, whose element type is the cached TextType instance
 * obtained from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TableRowElement" = LISTTYPE listtype:TextType;
 */

public class TypeRowElement extends Type {

    public static ListType create() {
        ListType rowElement = factory.createListType();
        rowElement.setListtype(TypeSet.get("TextType"));

        rowElement.setName("TableRowElement");
        return rowElement;
    }
}
