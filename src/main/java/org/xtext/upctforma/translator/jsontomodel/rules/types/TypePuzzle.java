/*
 * Builds the "Puzzle" widget type with one element, the "PuzzleContainer" record, which holds a
 * background image and a list of pieces.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypePuzzle extends Type {

    public static WidgetType create() {

        WidgetType puzzle = factory.createWidgetType();
        puzzle.setName("Puzzle");
        puzzle.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("PuzzleContainer")
        ));

        return puzzle;
    }
}
