/*
 * Builds the Tab record type with a name field of TextType and a content field of ContentGroup,
 * both fetched through TypeSet so each is built once and shared.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

/*
"Tab" = RECORDTYPE name:TextType; content:ContentGroup;
 */
public class TypeTab extends Type {

    public static RecordType create() {
        Field tabName = factory.createField();
        tabName.setName("name");
        tabName.setFieldtype(TypeSet.get("TextType"));

        Field tabContent = factory.createField();
        tabContent.setName("content");
        tabContent.setFieldtype(TypeSet.get("ContentGroup"));

        RecordType tab = factory.createRecordType();
        tab.setName("Tab");
        // The name field precedes the content field in the record's field list.
        tab.getRecordtype().addAll(Arrays.asList(tabName, tabContent));
        return tab;
    }
}
