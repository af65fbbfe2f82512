/*
 * Builds the TestEntry union type over twelve test widget types, each fetched through TypeSet, so
 * asking for TestEntry builds every test widget not yet cached.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.UnionType;

/*
"TestEntry" =UNIONTYPE
				TrueFalseQuestion
				| SimpleQuestion
				| MultipleQuestion
				| ChooseOption
				| TextualDragAndDrop
				| ContainerTrueFalse
				| Couples
				| Puzzle
				| CorrectWord
				| MissingWords
		 		| SentenceOrder
		 		| MatchColumns
				;
 */
public class TypeTestEntry extends Type {

    public static UnionType create() {
        UnionType test = factory.createUnionType();
        // The union keeps this order, and every alternative is built before the union's name is
        // set; TrueFalseQuestion and SimpleQuestion share one SimpleTestRecord element since both
        // look up that key.
        test.getUniontype().addAll(Arrays.asList(
                TypeSet.get("TrueFalseQuestion"),
                TypeSet.get("SimpleQuestion"),
                TypeSet.get("MultipleQuestion"),
                TypeSet.get("ChooseOption"),
                TypeSet.get("TextualDragAndDrop"),
                TypeSet.get("ContainerTrueFalse"),
                TypeSet.get("Couples"),
                TypeSet.get("Puzzle"),
                TypeSet.get("CorrectWord"),
                TypeSet.get("MissingWords"),
                TypeSet.get("SentenceOrder"),
                TypeSet.get("MatchColumns")));
        test.setName("TestEntry");
        return test;
    }
}
