/*
 * Defines "RelatedUnitsList" as a list of "RelatedUnitsEntry" unions, so single items and
 * associations can be mixed in one list.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeRelatedUnitsList extends Type {

    public static ListType create() {

        ListType relatedUnitsList = factory.createListType();
        relatedUnitsList.setListtype(TypeSet.get("RelatedUnitsEntry"));
        relatedUnitsList.setName("RelatedUnitsList");

        return relatedUnitsList;
    }
}
