/*
 * Builds the "ModalButton" widget type with one element, the "ModalRecord" record type, which
 * holds a name field and a content field.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeModalButton extends Type {

    public static WidgetType create() {

        WidgetType modalButton = factory.createWidgetType();
        modalButton.setName("ModalButton");
        modalButton.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("ModalRecord")
        ));

        return modalButton;
    }
}
