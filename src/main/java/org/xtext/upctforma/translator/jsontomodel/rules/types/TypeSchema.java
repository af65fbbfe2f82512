/*
 * Produces the Schema widget type, whose single widget element is the ListSchema type taken from
 * TypeSet, so that element instance is shared with other lookups of the key.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"Schema" = WIDGETTYPE widgettypeelements:ListSchema;
 */

public class TypeSchema extends Type {

    public static WidgetType create() {
        WidgetType schema = factory.createWidgetType();
        schema.setName("Schema");
        schema.getWidgettypeelements().addAll(Arrays.asList(
                TypeSet.get("ListSchema")));
        return schema;
    }

}
