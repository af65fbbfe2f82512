package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"VerticalAccordion" = WIDGETTYPE widgettypeelements:TabList;
 */

public class TypeVerticalAccordion extends Type {

    public static WidgetType create() {
        WidgetType tab = factory.createWidgetType();
        tab.setName("VerticalAccordion");
        tab.getWidgettypeelements().addAll(Arrays.asList(TypeSet.get("TabList")));
        return tab;
    }

}
