/*
 * Builds the "MissingSentence" record type, which pairs a text sentence with a combinations field,
 * in that order.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypeMissingSentence extends Type {

    public static RecordType create() {

        Field sentence = factory.createField();
        sentence.setName("sentence");
        sentence.setFieldtype(TypeSet.get("TextType"));

        Field combinations = factory.createField();
        combinations.setName("combinations");
        // combinations is typed as the "MissingSolutions" list of TextType, so it holds a list of
        // text values rather than a single one.
        combinations.setFieldtype(TypeSet.get("MissingSolutions"));

        RecordType missingSentence = factory.createRecordType();
        missingSentence.setName("MissingSentence");
        missingSentence.getRecordtype().addAll(Arrays.asList(sentence, combinations));

        return missingSentence;
    }
}
