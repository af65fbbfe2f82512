/*
 * Defines "PuzzlePiecesContainer" as a list type of "PuzzlePiece" records; TypePuzzleContainer
 * uses it for its pieces field.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypePuzzlePiecesContainer extends Type {

    public static ListType create() {

        ListType puzzlePiecesContainer = factory.createListType();
        puzzlePiecesContainer.setListtype(TypeSet.get("PuzzlePiece"));
        puzzlePiecesContainer.setName("PuzzlePiecesContainer");

        return puzzlePiecesContainer;
    }
}
