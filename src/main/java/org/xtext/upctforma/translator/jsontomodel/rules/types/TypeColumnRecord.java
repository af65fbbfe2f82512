/*
 * Builds ColumnRecord with a TextType heading followed by content typed with the TextList entry
 * fetched from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeColumnRecord extends Type {
	
	public static RecordType create(){
		
		Field fieldHeading = factory.createField();
		fieldHeading.setName("heading");
		fieldHeading.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldContent = factory.createField();
		fieldContent.setName("content");
		fieldContent.setFieldtype(TypeSet.get("TextList"));
		
		RecordType column = factory.createRecordType();
		column.setName("ColumnRecord");
		// heading precedes content in the record because of addAll's argument order.
		CollectionExtensions.addAll(column.getRecordtype(), fieldHeading, fieldContent);	
		return column;
	}
}
