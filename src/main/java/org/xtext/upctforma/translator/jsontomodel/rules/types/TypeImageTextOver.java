/*
 * Builds the "ImageTextOver" widget type with two elements, an ImageType followed by a TextType,
 * in that order, both fetched from TypeSet by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeImageTextOver extends Type {

    public static WidgetType create() {
        WidgetType imageTextOver = factory.createWidgetType();

        imageTextOver.setName("ImageTextOver");
        imageTextOver.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("ImageType"),
                TypeSet.get("TextType")
        ));

        return imageTextOver;
    }
}
