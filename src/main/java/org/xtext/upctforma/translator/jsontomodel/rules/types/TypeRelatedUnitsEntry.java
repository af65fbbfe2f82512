/*
 * Builds the "RelatedUnitsEntry" union type, whose alternatives are RelatedUnitsAssociation and
 * RelatedUnitItem.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.UnionType;

public class TypeRelatedUnitsEntry extends Type {

    public static UnionType create() {

        UnionType relatedUnitsEntry = factory.createUnionType();
        // A value of this union is either an association (a widget holding a list of items) or a
        // single text item.
        relatedUnitsEntry.getUniontype().addAll(Arrays.asList(
                TypeSet.get("RelatedUnitsAssociation"),
                TypeSet.get("RelatedUnitItem")
        ));
        relatedUnitsEntry.setName("RelatedUnitsEntry");

        return relatedUnitsEntry;
    }
}
