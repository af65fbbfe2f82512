/*
 * Builds a record type named SimpleTestRecord with five new fields, each typed through TypeSet by
 * name: question text, a ResponseList, an integer correct, and two text feedback messages.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"Test" = RECORDTYPE question:TextType; response:ResponseList; correct:IntType; positiveFeedback:TextType; negativeFeedback:TextType;
 */

public class TypeSimpleTestRecord extends Type {

    public static RecordType create() {
        Field question = factory.createField();
        question.setName("question");
        question.setFieldtype(TypeSet.get("TextType"));

        Field response = factory.createField();
        response.setName("response");
        response.setFieldtype(TypeSet.get("ResponseList"));

        // Unlike the other four fields, correct is typed IntType rather than a text or list type.
        Field correct = factory.createField();
        correct.setName("correct");
        correct.setFieldtype(TypeSet.get("IntType"));

        Field positiveFeedback = factory.createField();
        positiveFeedback.setName("positiveFeedback");
        positiveFeedback.setFieldtype(TypeSet.get("TextType"));

        Field negativeFeedback = factory.createField();
        negativeFeedback.setName("negativeFeedback");
        negativeFeedback.setFieldtype(TypeSet.get("TextType"));

        RecordType test = factory.createRecordType();
        // The record's name is SimpleTestRecord, the name set here, not the variable name test.
        test.setName("SimpleTestRecord");
        // Field order in the record follows this list: question, response, correct,
        // positiveFeedback, negativeFeedback.
        test.getRecordtype().addAll(Arrays.asList(question, response, correct, positiveFeedback, negativeFeedback));
        return test;
    }

}
