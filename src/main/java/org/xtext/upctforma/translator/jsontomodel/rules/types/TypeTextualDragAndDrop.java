package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"TextualDragAndDrop" = WIDGETTYPE widgettypeelements:TextualDragAndDropList;
 */

public class TypeTextualDragAndDrop extends Type {

    public static WidgetType create() {
        WidgetType tab = factory.createWidgetType();
        tab.setName("TextualDragAndDrop");
        tab.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("TextualDragAndDropList")));
        return tab;
    }

}
