/*
 * Builds the "MatchColumns" widget type with a single element, the type TypeSet returns for the
 * name "ColumnsList".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

public class TypeMatchColumns extends Type {

    public static WidgetType create() {

        WidgetType matchColumns = factory.createWidgetType();
        matchColumns.setName("MatchColumns");
        matchColumns.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("ColumnsList")
        ));

        return matchColumns;
    }
}
