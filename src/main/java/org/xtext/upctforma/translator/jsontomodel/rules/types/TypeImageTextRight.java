/*
 * Builds a widget type named ImageTextRight from element types that TypeSet looks up by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeImageTextRight extends Type {

    public static WidgetType create() {

        WidgetType imageTextRight = factory.createWidgetType();

        imageTextRight.setName("ImageTextRight");
        // The elements are added in list order, image type first and then text type.
        imageTextRight.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("ImageType"),
                TypeSet.get("TextType")
        ));

        return imageTextRight;
    }
}
