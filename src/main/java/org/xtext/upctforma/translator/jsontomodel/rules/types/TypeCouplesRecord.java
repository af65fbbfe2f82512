package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeCouplesRecord extends Type {
	
	public static RecordType create(){
		Field fieldContentText = factory.createField();
		fieldContentText.setName("couple1");
		fieldContentText.setFieldtype(TypeSet.get("CoupleType"));
		
		Field fieldContentImage = factory.createField();
		fieldContentImage.setName("couple2");
		fieldContentImage.setFieldtype(TypeSet.get("CoupleType"));
		
		RecordType couples = factory.createRecordType();
		couples.setName("CouplesRecord");
		CollectionExtensions.addAll(couples.getRecordtype(), fieldContentText, fieldContentImage);	
		return couples;
	}
}
