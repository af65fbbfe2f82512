/*
 * Builds the Table widget type whose single widget element is the TableRecord type, resolved and
 * cached through TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"Table" = WIDGETTYPE widgettypeelements:TableRecord;
 */

public class TypeTable extends Type {

    public static WidgetType create() {
        WidgetType table = factory.createWidgetType();
        table.setName("Table");
        table.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("TableRecord")));
        return table;
    }

}
