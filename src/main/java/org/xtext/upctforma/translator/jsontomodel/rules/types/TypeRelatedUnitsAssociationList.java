/*
 * Defines "RelatedUnitsAssociationList" as a list type whose elements are the "RelatedUnitItem"
 * widget type, each of which holds one text element.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeRelatedUnitsAssociationList extends Type {

    public static ListType create() {

        ListType relatedUnitsAssociationList = factory.createListType();
        relatedUnitsAssociationList.setListtype(TypeSet.get("RelatedUnitItem"));
        relatedUnitsAssociationList.setName("RelatedUnitsAssociationList");

        return relatedUnitsAssociationList;
    }
}
