/*
 * Builds the "HangmanRecord" record type with three fields: question and solution typed as
 * TextType, attempts typed as IntType, each type fetched from TypeSet by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypeHangmanRecord extends Type {

    public static RecordType create() {

        Field question = factory.createField();
        question.setName("question");
        question.setFieldtype(TypeSet.get("TextType"));

        Field solution = factory.createField();
        solution.setName("solution");
        solution.setFieldtype(TypeSet.get("TextType"));

        Field attempts = factory.createField();
        attempts.setName("attempts");
        attempts.setFieldtype(TypeSet.get("IntType"));

        RecordType hangmanRecord = factory.createRecordType();
        hangmanRecord.setName("HangmanRecord");
        // The record's field order follows this list: question, solution, then attempts.
        hangmanRecord.getRecordtype().addAll(Arrays.asList(question, solution, attempts));

        return hangmanRecord;
    }
}
