/*
 * Builds the "ImageSound" widget type with one element, the "ImageSoundList" list type, so the
 * widget holds a list of ImageSoundRecord entries.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeImageSound extends Type {

    public static WidgetType create() {

        WidgetType imageSound = factory.createWidgetType();
        imageSound.setName("ImageSound");
        imageSound.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("ImageSoundList")
        ));
        return imageSound;
    }
}
