/*
 * Builds the DragAndDrop record with name, content and solution fields, all three typed ImageType,
 * so every part of this item is an image.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeDragAndDrop extends Type {
	
	public static RecordType create(){
		Field fieldName = factory.createField();
		// name is typed ImageType here, not TextType.
		fieldName.setName("name");
		fieldName.setFieldtype(TypeSet.get("ImageType"));
		
		Field fieldContent = factory.createField();
		fieldContent.setName("content");
		fieldContent.setFieldtype(TypeSet.get("ImageType"));
		
		Field fieldSolution = factory.createField();
		fieldSolution.setName("solution");
		fieldSolution.setFieldtype(TypeSet.get("ImageType"));
		
		RecordType dragdrop = factory.createRecordType();
		dragdrop.setName("DragAndDrop");
		// The record keeps the argument order: name, content, solution.
		CollectionExtensions.addAll(dragdrop.getRecordtype(), fieldName, fieldContent, fieldSolution);	
		return dragdrop;
	}
}
