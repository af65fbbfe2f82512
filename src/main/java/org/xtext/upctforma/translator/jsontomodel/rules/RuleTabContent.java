/*
 * Translates one tab's JSON into a record with two fields. The 'name' field is a Text whose HTML
 * is the params.name string, and the 'content' field is a list of the tab's children. Each child
 * in the 'data' array goes to whichever rule RuleSet.rule returns for that child's 'widget'
 * string, so a tab can hold mixed widget kinds and nesting recurses through RuleSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;

public class RuleTabContent extends Rule {
    public final static String NAME = "TabContent";

    @Override
    public EObject translate (JsonElement model) {

        JsonObject obj = model.getAsJsonObject();
        JsonObject params = obj.getAsJsonObject("params");
        String name = params.get("name").getAsString();
        JsonArray data = obj.getAsJsonArray("data");

        // The cast assumes every child rule yields a ContentElement; a rule that returns another
        // EObject type throws ClassCastException when the lambda runs.
        Functions.Function1<JsonElement, ContentElement> toContent = (elem) -> {
            return (ContentElement)RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString()).translate(elem);
        };
        // The mapped result is a lazy view, so the children are translated only when addAll below
        // walks it, in array order.
        Iterable<ContentElement> elements = IterableExtensions.map(data, toContent);

        Text text = factory.createText();
        // The tab title is stored directly as HTML without passing through a text rule.
        text.setHtml(name);

        ListValue list = factory.createListValue();
        Iterables.addAll(list.getListvalues(), elements);

        FieldValue fieldName = factory.createFieldValue();
        fieldName.setName("name");
        fieldName.setFieldvalue(text);

        FieldValue fieldContent = factory.createFieldValue();
        fieldContent.setName("content");
        fieldContent.setFieldvalue(list);

        RecordValue record = factory.createRecordValue();
        CollectionExtensions.addAll(record.getRecordvalues(), new FieldValue[]{fieldName, fieldContent});

        return record;
    }
}
