/*
 * Builds DragAndDropTextual, the text form of DragAndDrop: a record with term and definition
 * fields, both TextType from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeDragAndDropTextual extends Type {
	
	public static RecordType create(){
		
		Field fieldTerm = factory.createField();
		fieldTerm.setName("term");
		fieldTerm.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldDefinition = factory.createField();
		fieldDefinition.setName("definition");
		fieldDefinition.setFieldtype(TypeSet.get("TextType"));
		
		RecordType dragdrop = factory.createRecordType();
		dragdrop.setName("DragAndDropTextual");
		// term comes before definition in the record, following addAll's argument order.
		CollectionExtensions.addAll(dragdrop.getRecordtype(), fieldTerm, fieldDefinition);	
		return dragdrop;
	}
}
