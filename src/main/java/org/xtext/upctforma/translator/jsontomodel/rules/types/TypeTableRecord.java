/*
 * Builds a record type named TableRecord holding a columns field of type TableColumnsList and a
 * rows field of type RowList, both types fetched from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"TableRecord" = RECORDTYPE columns:TableColumnsList; rows:RowList;
 */
public class TypeTableRecord extends Type {

    public static RecordType create() {
        Field columns = factory.createField();
        columns.setName("columns");
        columns.setFieldtype(TypeSet.get("TableColumnsList"));

        Field rows = factory.createField();
        rows.setName("rows");
        rows.setFieldtype(TypeSet.get("RowList"));

        RecordType tableRecord = factory.createRecordType();
        tableRecord.setName("TableRecord");
        // Columns precede rows in the record's field list, matching the order given to asList.
        tableRecord.getRecordtype().addAll(Arrays.asList(columns, rows));
        return tableRecord;
    }
}
