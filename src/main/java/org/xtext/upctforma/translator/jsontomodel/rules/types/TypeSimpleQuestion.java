/*
 * Produces the SimpleQuestion widget type over SimpleTestRecord; TrueFalseQuestion looks up the
 * same key, so both widgets hold one record instance until the cache is cleared.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"SimpleQuestion" = WIDGETTYPE widgettypeelements:SimpleTestRecord;
 */

public class TypeSimpleQuestion extends Type {

    public static WidgetType create() {
        WidgetType simplequestion = factory.createWidgetType();
        simplequestion.setName("SimpleQuestion");
        simplequestion.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("SimpleTestRecord")));
        return simplequestion;
    }
}
