/*
 * Builds the "HorizontalTabs" widget type, whose single element is the type TypeSet returns for
 * "TabList"; no other element is added.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeHorizontalTabs extends Type {

    public static WidgetType create() {

        WidgetType horizontalTabs = factory.createWidgetType();
        horizontalTabs.setName("HorizontalTabs");
        horizontalTabs.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("TabList")
        ));

        return horizontalTabs;
    }
}
