/*
 * Translates a table JSON into a widget of the 'Table' type whose single element is a record of
 * 'columns' and 'rows'. Column headers come from data.columns. Each row object in data.rows
 * becomes a list built by looking up every column entry as a key in that row, so a row's cells are
 * ordered and counted by the column list, not by the row's own keys. Every header and cell passes
 * through the 'HTMLText' rule.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleTable extends Rule {
    public final static String NAME = "Table";

    @Override
    public EObject translate (JsonElement model) {

        JsonObject obj = model.getAsJsonObject();
        JsonObject params = obj.getAsJsonObject("params");
        JsonObject data = obj.getAsJsonObject("data");

        Functions.Function1<JsonElement, ContentElement> toColumn = (column) -> {
            return (ContentElement)RuleSet.rule("HTMLText").translate(column);
        };
        Iterable<ContentElement> columns = IterableExtensions.map(data.getAsJsonArray("columns"), toColumn);

        Functions.Function1<JsonElement, ListValue> toRow = (row) -> {
            ListValue rowList = factory.createListValue();
            JsonObject rowObj = row.getAsJsonObject();

            // A column entry is used both as header input and, via getAsString, as the key into
            // the row; with columns ["A","B"] and row {"B":"y","A":"x"}, the row list is [x, y].
            Functions.Function1<JsonElement, Text> toText = (column) -> {
                // The cell result must cast to Text, while the header path only needs a
                // ContentElement.
                return (Text)RuleSet.rule("HTMLText").translate(rowObj.get(column.getAsString()));
            };
            // The columns array is re-read for every row, so each row list has exactly as many
            // cells as there are headers.
            Iterable<Text> texts = IterableExtensions.map(data.getAsJsonArray("columns"), toText);
            Iterables.addAll(rowList.getListvalues(), texts);

            return rowList;
        };
        Iterable<ListValue> rows = IterableExtensions.map(data.getAsJsonArray("rows"), toRow);

        ListValue listColumns = factory.createListValue();
        Iterables.addAll(listColumns.getListvalues(), columns);
        ListValue listRows = factory.createListValue();
        Iterables.addAll(listRows.getListvalues(), rows);

        FieldValue fieldColumns = factory.createFieldValue();
        fieldColumns.setName("columns");
        fieldColumns.setFieldvalue(listColumns);
        FieldValue fieldRows = factory.createFieldValue();
        fieldRows.setName("rows");
        fieldRows.setFieldvalue(listRows);

        RecordValue record = factory.createRecordValue();
        CollectionExtensions.addAll(record.getRecordvalues(), new FieldValue[]{fieldColumns, fieldRows});

        Widget widget = factory.createWidget();
        widget.setName(params.get("name").getAsString());
        // Both name and help must be present in params; if a key is absent, get returns null and
        // the call throws.
        widget.setHelp(params.get("help").getAsString());
        widget.getWidgetelements().add(record);
        Type type = TypeSet.<Type>get("Table");
        widget.setWidgettype((WidgetType) type);

        return widget;
    }
}
