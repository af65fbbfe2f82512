/*
 * Builds the "ModalRecord" record type with two fields, name and content, in that order.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypeModalRecord extends Type {

    public static RecordType create() {

        Field name = factory.createField();
        name.setName("name");
        name.setFieldtype(TypeSet.get("TextType"));

        Field content = factory.createField();
        content.setName("content");
        // content is typed as whatever TypeSet returns for "ContentGroup", not as a simple text
        // type.
        content.setFieldtype(TypeSet.get("ContentGroup"));

        RecordType modalRecord = factory.createRecordType();
        modalRecord.setName("ModalRecord");
        modalRecord.getRecordtype().addAll(Arrays.asList(name, content));

        return modalRecord;
    }
}
