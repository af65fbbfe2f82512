/*
 * Builds a widget type named VerticalAccordion whose single element type is the TabList entry
 * fetched from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"VerticalAccordion" = WIDGETTYPE widgettypeelements:TabList;
 */

public class TypeVerticalAccordion extends Type {

    public static WidgetType create() {
        WidgetType verticalAccordion = factory.createWidgetType();
        verticalAccordion.setName("VerticalAccordion");
        // Appends just the TabList type as the accordion's element type.
        verticalAccordion.getWidgettypeelements().addAll(Arrays.asList(TypeSet.get("TabList")));
        return verticalAccordion;
    }

}
