/*
 * Translates one classification column into a record with a 'heading' field and a 'content' field.
 * The heading comes from data.column, and each entry of data.terms becomes a term. Both pass
 * through the 'BasicText' rule and must come back as Text.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;

public class RuleTermClassificationItem extends Rule {
    public final static String NAME = "TermClassificationItem";

    @Override
    public EObject translate (JsonElement model) {

        JsonObject obj = model.getAsJsonObject();
        JsonObject data = obj.getAsJsonObject("data");

        // The column is translated at once, before the terms; the terms are translated only when
        // addAll walks the lazy mapped view.
        EObject translatedColumn = RuleSet.rule("BasicText").translate(data.get("column"));
        Text column = (Text) translatedColumn;

        Functions.Function1<JsonElement, Text> toTerm = (term) -> {
            return (Text)RuleSet.rule("BasicText").translate(term);
        };
        Iterable<Text> terms = IterableExtensions.map(data.getAsJsonArray("terms"), toTerm);

        ListValue listTerms = factory.createListValue();
        Iterables.addAll(listTerms.getListvalues(), terms);

        FieldValue fieldHeading = factory.createFieldValue();
        fieldHeading.setName("heading");
        fieldHeading.setFieldvalue(column);

        FieldValue fieldContent = factory.createFieldValue();
        fieldContent.setName("content");
        fieldContent.setFieldvalue(listTerms);

        RecordValue record = factory.createRecordValue();
        // An empty terms array still yields both fields, with content holding an empty list.
        CollectionExtensions.addAll(record.getRecordvalues(), new FieldValue[]{fieldHeading, fieldContent});

        return record;
    }
}
