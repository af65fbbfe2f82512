/*
 * Builds the "PuzzleContainer" record type with a background field of ImageType and a pieces field
 * of the "PuzzlePiecesContainer" list type.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypePuzzleContainer extends Type {

    public static RecordType create() {

        Field background = factory.createField();
        background.setName("background");
        background.setFieldtype(TypeSet.get("ImageType"));

        Field pieces = factory.createField();
        pieces.setName("pieces");
        // pieces is a list type whose elements are PuzzlePiece records, so one container can hold
        // any number of pieces.
        pieces.setFieldtype(TypeSet.get("PuzzlePiecesContainer"));

        RecordType puzzleContainer = factory.createRecordType();
        puzzleContainer.setName("PuzzleContainer");
        puzzleContainer.getRecordtype().addAll(Arrays.asList(background, pieces));

        return puzzleContainer;
    }
}
