/*
 * Defines "RouletteItem" as a list type whose elements are the type named "RouletteRecordItem";
 * RouletteRecord uses it for its categories field.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeRouletteItem extends Type {

    public static ListType create() {

        ListType rouletteItem = factory.createListType();
        rouletteItem.setListtype(TypeSet.get("RouletteRecordItem"));
        rouletteItem.setName("RouletteItem");

        return rouletteItem;
    }
}
