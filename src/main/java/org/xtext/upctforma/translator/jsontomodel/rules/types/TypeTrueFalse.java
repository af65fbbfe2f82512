/*
 * Builds a record type named TrueFalse with four fields, question, correct, positiveFeedback and
 * negativeFeedback, each typed by the TextType entry fetched from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"TrueFalse" = RECORDTYPE question:TextType; correct:TextType; positiveFeedback:TextType; negativeFeedback:TextType;
 */

public class TypeTrueFalse extends Type {

    public static RecordType create() {
        Field question = factory.createField();
        question.setName("question");
        question.setFieldtype(TypeSet.get("TextType"));

        // Here correct is typed TextType, not IntType as in TypeSimpleTestRecord, so the answer is
        // held as text.
        Field correct = factory.createField();
        correct.setName("correct");
        correct.setFieldtype(TypeSet.get("TextType"));

        Field positiveFeedback = factory.createField();
        positiveFeedback.setName("positiveFeedback");
        positiveFeedback.setFieldtype(TypeSet.get("TextType"));

        Field negativeFeedback = factory.createField();
        negativeFeedback.setName("negativeFeedback");
        negativeFeedback.setFieldtype(TypeSet.get("TextType"));

        RecordType trueFalse = factory.createRecordType();
        trueFalse.setName("TrueFalse");
        // The four fields keep this order in the record; each call creates new Field objects
        // rather than sharing them.
        trueFalse.getRecordtype().addAll(Arrays.asList(question, correct, positiveFeedback, negativeFeedback));
        return trueFalse;
    }

}
