/*
 * Builds the TextualDragAndDropList list type over the element fetched with key
 * DragAndDropTextual, which TypeSet resolves to class TypeDragAndDropTextual by prefixing Type.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"TextualDragAndDropList" = LISTTYPE listtype: DragAndDropTextual;
 */
public class TypeTextualDragAndDropList extends Type {

    public static ListType create() {
        ListType textualDragAndDropList = factory.createListType();
        textualDragAndDropList.setListtype(TypeSet.get("DragAndDropTextual"));

        textualDragAndDropList.setName("TextualDragAndDropList");
        return textualDragAndDropList;
    }
}
