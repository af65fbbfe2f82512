/*
 * Builds a new record type named "CouplesRecord" with two fields, couple1 and couple2, both typed
 * by TypeSet's entry for "CoupleType".
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeCouplesRecord extends Type {
	
	public static RecordType create(){
		Field fieldCouple1 = factory.createField();
		fieldCouple1.setName("couple1");
		fieldCouple1.setFieldtype(TypeSet.get("CoupleType"));
		
		Field fieldCouple2 = factory.createField();
		fieldCouple2.setName("couple2");
		fieldCouple2.setFieldtype(TypeSet.get("CoupleType"));
		
		RecordType couplesRecord = factory.createRecordType();
		couplesRecord.setName("CouplesRecord");
		// Fields are appended in argument order, so couple1 comes before couple2 in the record's
		// field list.
		CollectionExtensions.addAll(couplesRecord.getRecordtype(), fieldCouple1, fieldCouple2);	
		return couplesRecord;
	}
}
