/*
 * Assembles the SentenceOrderRecord record type from two fields, solutions and words, each typed
 * by a list type fetched from TypeSet, so repeated lookups reuse the cached list instances.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"SentenceOrderRecord" = RECORDTYPE solutions:SentenceOrderSolutionList; words:SentenceOrderWordList;
 */

public class TypeSentenceOrderRecord extends Type {

    public static RecordType create() {
        Field solutions = factory.createField();
        solutions.setName("solutions");
        solutions.setFieldtype(TypeSet.get("SentenceOrderSolutionList"));

        Field words = factory.createField();
        words.setName("words");
        words.setFieldtype(TypeSet.get("SentenceOrderWordList"));

        RecordType sentenceorder = factory.createRecordType();
        sentenceorder.setName("SentenceOrderRecord");
        // Fields keep this insertion order, solutions first and then words.
        sentenceorder.getRecordtype().addAll(Arrays.asList(solutions, words));
        return sentenceorder;
    }
}
