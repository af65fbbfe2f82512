/*
 * Builds a fresh record type named RouletteRecordItem from two new fields whose types are fetched
 * from TypeSet by name: TextType and TestList.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"RouletteRecordItem"=RECORDTYPE name:TextType; questions:TestList ;
 */
public class TypeRouletteRecordItem extends Type {

    public static RecordType create() {
        Field name = factory.createField();
        name.setName("name");
        name.setFieldtype(TypeSet.get("TextType"));

        Field questions = factory.createField();
        questions.setName("questions");
        questions.setFieldtype(TypeSet.get("TestList"));

        RecordType rouletteItem = factory.createRecordType();
        rouletteItem.setName("RouletteRecordItem");
        // The list keeps insertion order, so the record lists name before questions.
        rouletteItem.getRecordtype().addAll(Arrays.asList(name, questions));
        return rouletteItem;
    }
}
