/*
 * Builds the "RouletteRecord" record type with three fields in this order: lifes as IntType, time
 * as TextType, and categories as the "RouletteItem" list.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypeRouletteRecord extends Type {

    public static RecordType create() {

        Field lifes = factory.createField();
        lifes.setName("lifes");
        lifes.setFieldtype(TypeSet.get("IntType"));


        Field time = factory.createField();
        time.setName("time");
        // time is stored as text, not as an integer.
        time.setFieldtype(TypeSet.get("TextType"));

        Field categories = factory.createField();
        categories.setName("categories");
        // categories is typed as the RouletteItem list type, so one record holds a list of
        // RouletteRecordItem values.
        categories.setFieldtype(TypeSet.get("RouletteItem"));

        RecordType rouletteRecord = factory.createRecordType();
        rouletteRecord.setName("RouletteRecord");
        rouletteRecord.getRecordtype().addAll(Arrays.asList(lifes, time, categories));

        return rouletteRecord;
    }
}
