/*
 * Builds a widget type named TextualDragAndDrop whose one element type is the
 * TextualDragAndDropList entry fetched from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"TextualDragAndDrop" = WIDGETTYPE widgettypeelements:TextualDragAndDropList;
 */

public class TypeTextualDragAndDrop extends Type {

    public static WidgetType create() {
        WidgetType textualDragAndDrop = factory.createWidgetType();
        textualDragAndDrop.setName("TextualDragAndDrop");
        // Appends a single element type, the list type looked up by name.
        textualDragAndDrop.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("TextualDragAndDropList")));
        return textualDragAndDrop;
    }

}
