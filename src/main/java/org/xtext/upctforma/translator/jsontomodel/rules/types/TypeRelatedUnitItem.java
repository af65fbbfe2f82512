/*
 * Builds the "RelatedUnitItem" widget type with a single TextType element;
 * RelatedUnitsAssociationList and RelatedUnitsEntry both refer to it by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeRelatedUnitItem extends Type {

    public static WidgetType create() {

        WidgetType relatedUnitItem = factory.createWidgetType();
        relatedUnitItem.setName("RelatedUnitItem");
        relatedUnitItem.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("TextType")
        ));

        return relatedUnitItem;
    }
}
