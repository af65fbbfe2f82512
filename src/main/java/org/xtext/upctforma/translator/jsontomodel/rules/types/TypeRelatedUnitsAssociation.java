/*
 * Builds the "RelatedUnitsAssociation" widget type; its one element is
 * "RelatedUnitsAssociationList", a list of RelatedUnitItem widgets, so one association groups
 * several items.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeRelatedUnitsAssociation extends Type {

    public static WidgetType create() {

        WidgetType relatedUnitsAssociation = factory.createWidgetType();
        relatedUnitsAssociation.setName("RelatedUnitsAssociation");
        relatedUnitsAssociation.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("RelatedUnitsAssociationList")
        ));

        return relatedUnitsAssociation;
    }
}
