/*
 * Builds the "PuzzlePiece" record type with four IntType fields (x, y, wdth, hght) and two
 * TextType fields, all types fetched from TypeSet by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypePuzzlePiece extends Type {

    public static RecordType create() {

        Field x = factory.createField();
        x.setName("x");
        x.setFieldtype(TypeSet.get("IntType"));

        Field y = factory.createField();
        y.setName("y");
        y.setFieldtype(TypeSet.get("IntType"));

        Field wdth = factory.createField();
        wdth.setName("wdth");
        wdth.setFieldtype(TypeSet.get("IntType"));

        Field hght = factory.createField();
        hght.setName("hght");
        hght.setFieldtype(TypeSet.get("IntType"));

        // altImg and altRec are both plain text fields.
        Field altImg = factory.createField();
        altImg.setName("altImg");
        altImg.setFieldtype(TypeSet.get("TextType"));

        Field altRec = factory.createField();
        altRec.setName("altRec");
        altRec.setFieldtype(TypeSet.get("TextType"));

        RecordType puzzlePiece = factory.createRecordType();
        puzzlePiece.setName("PuzzlePiece");
        // The record keeps this field order: x, y, wdth, hght, altImg, altRec, with the field
        // names spelled exactly as set above.
        puzzlePiece.getRecordtype().addAll(Arrays.asList(x, y, wdth, hght, altImg, altRec));

        return puzzlePiece;
    }
}
