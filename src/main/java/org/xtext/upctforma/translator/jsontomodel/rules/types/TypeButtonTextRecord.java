/*
 * Builds ButtonTextRecord, a two-field record pairing an ImageType image with a TextType text,
 * both types fetched from TypeSet by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeButtonTextRecord extends Type {
	
	public static RecordType create(){
		
		Field fieldImage = factory.createField();
		fieldImage.setName("image");
		fieldImage.setFieldtype(TypeSet.get("ImageType"));
		
		Field fieldText = factory.createField();
		fieldText.setName("text");
		fieldText.setFieldtype(TypeSet.get("TextType"));
		
		RecordType buttontext = factory.createRecordType();
		buttontext.setName("ButtonTextRecord");
		// image comes first in the record because it is passed first to addAll.
		CollectionExtensions.addAll(buttontext.getRecordtype(), fieldImage, fieldText);	
		return buttontext;
	}
}
