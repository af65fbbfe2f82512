/*
 * Builds a widget type named SentenceOrder whose single element type is the SentenceOrderContainer
 * entry fetched from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.WidgetType;

/*
"SentenceOrder" = WIDGETTYPE widgettypeelements: SentenceOrderContainer;
 */

public class TypeSentenceOrder extends Type {

    public static WidgetType create() {
        WidgetType sentenceOrder = factory.createWidgetType();
        sentenceOrder.setName("SentenceOrder");
        // Adds a single element type to the widget's element list.
        sentenceOrder.getWidgettypeelements().addAll(Arrays.asList(TypeSet.get("SentenceOrderContainer")));
        return sentenceOrder;
    }
}
