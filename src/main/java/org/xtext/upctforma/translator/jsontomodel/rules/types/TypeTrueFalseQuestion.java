/*
 * Produces the TrueFalseQuestion widget type; its element is the SimpleTestRecord from TypeSet,
 * the same cached instance SimpleQuestion receives, so the two differ only in name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"TrueFalseQuestion" = WIDGETTYPE widgettypeelements:SimpleTestRecord;
 */

public class TypeTrueFalseQuestion extends Type {

    public static WidgetType create() {
        WidgetType truefalsequestion = factory.createWidgetType();
        truefalsequestion.setName("TrueFalseQuestion");
        truefalsequestion.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("SimpleTestRecord")));
        return truefalsequestion;
    }
}
