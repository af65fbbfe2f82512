package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"RouletteRecordItem"=RECORDTYPE name:TextType; questions:TestList ;
 */
public class TypeRouletteRecordItem extends Type {

    public static RecordType create() {
        Field dictionaryDescription = factory.createField();
        dictionaryDescription.setName("name");
        dictionaryDescription.setFieldtype(TypeSet.get("TextType"));

        Field image = factory.createField();
        image.setName("questions");
        image.setFieldtype(TypeSet.get("TestList"));

        RecordType rouletteItem = factory.createRecordType();
        rouletteItem.setName("RouletteRecordItem");
        rouletteItem.getRecordtype().addAll(Arrays.asList(dictionaryDescription, image));
        return rouletteItem;
    }
}
