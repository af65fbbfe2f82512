/*
 * Builds the "MissingWords" widget type; its one element is "MissingSentencesList", so the widget
 * nests a list of MissingSentence records and their solution lists.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeMissingWords extends Type {

    public static WidgetType create() {

        WidgetType missingWords = factory.createWidgetType();
        missingWords.setName("MissingWords");
        missingWords.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("MissingSentencesList")
        ));

        return missingWords;
    }
}
