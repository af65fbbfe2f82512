/*
 * Builds the "RelatedUnits" widget type, whose one element is "RelatedUnitsList", a list of
 * RelatedUnitsEntry unions. Each entry is either an association or a single item.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeRelatedUnits extends Type {

    public static WidgetType create() {

        WidgetType relatedUnits = factory.createWidgetType();
        relatedUnits.setName("RelatedUnits");
        relatedUnits.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("RelatedUnitsList")
        ));

        return relatedUnits;
    }
}
