/*
 * Translates a test JSON into a widget of the 'ContainerTest' type holding a list of questions.
 * Each element of 'data' is dispatched on its own 'widget' string through RuleSet.rule, so one
 * test can mix question kinds. The widget's name and help come from params.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleTest extends Rule {
    public final static String NAME = "Test";

    @Override
    public EObject translate (JsonElement model) {

        JsonObject obj = model.getAsJsonObject();
        JsonArray data = obj.getAsJsonArray("data");
        JsonObject params = obj.getAsJsonObject("params");

        Functions.Function1<JsonElement, ContentElement> toQuestion = (question) -> {
            // A question without a 'widget' key fails here, because get returns null before
            // getAsString is called; the result must also be a ContentElement.
            return (ContentElement)RuleSet.
                    rule(question.getAsJsonObject().get("widget").getAsString()).translate(question);
        };
        Iterable<ContentElement> questions = IterableExtensions.map(data, toQuestion);

        ListValue list = factory.createListValue();
        Iterables.addAll(list.getListvalues(), questions);

        Widget widget = factory.createWidget();
        widget.setName(params.get("name").getAsString());
        widget.setHelp(params.get("help").getAsString());
        widget.getWidgetelements().add(list);
        Type type = TypeSet.<Type>get("ContainerTest");
        widget.setWidgettype((WidgetType) type);

        return widget;
    }
}
