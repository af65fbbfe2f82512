/*
 * Builds the "Roulette" widget type with one element, the "RouletteRecord" record, which holds
 * lifes, time and categories fields.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeRoulette extends Type {

    public static WidgetType create() {

        WidgetType roulette = factory.createWidgetType();
        roulette.setName("Roulette");
        roulette.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("RouletteRecord")
        ));

        return roulette;
    }
}
