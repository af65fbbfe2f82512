/*
 * Builds the "MultipleTestRecord" record type with five fields: a text question, a response field
 * typed as ResponseList (a list of TextType), a correct field typed as "AnswerList", and two text
 * feedback fields.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeMultipleQuestion extends Type {

    public static WidgetType create() {

        WidgetType multipleQuestion = factory.createWidgetType();
        multipleQuestion.setName("MultipleQuestion");
        multipleQuestion.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("MultipleTestRecord")
        ));

        return multipleQuestion;
    }
}
