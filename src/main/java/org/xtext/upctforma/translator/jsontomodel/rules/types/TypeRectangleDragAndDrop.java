/*
 * Builds the "RectangleDragAndDrop" widget type with a single element, the type TypeSet returns
 * for "DragAndDropList"; nothing else is added.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeRectangleDragAndDrop extends Type {

    public static WidgetType create() {

        WidgetType rectangleDragAndDrop = factory.createWidgetType();
        rectangleDragAndDrop.setName("RectangleDragAndDrop");
        rectangleDragAndDrop.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("DragAndDropList")
        ));

        return rectangleDragAndDrop;
    }
}
