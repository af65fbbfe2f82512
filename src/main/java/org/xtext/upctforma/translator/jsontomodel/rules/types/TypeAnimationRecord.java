/*
 * Builds a record type named AnimationRecord with four fields, each typed by looking up a name in
 * TypeSet: awidth and aheight as TextType, background as ImageType and images as ImageList.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeAnimationRecord extends Type {
	
	public static upctforma.RecordType create(){
		Field fieldAWidth = factory.createField();
		fieldAWidth.setName("awidth");
		fieldAWidth.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldBackground = factory.createField();
		fieldBackground.setName("background");
		fieldBackground.setFieldtype(TypeSet.get("ImageType"));
		
		Field fieldImages = factory.createField();
		fieldImages.setName("images");
		fieldImages.setFieldtype(TypeSet.get("ImageList"));
		
		Field fieldAHeight = factory.createField();
		fieldAHeight.setName("aheight");
		fieldAHeight.setFieldtype(TypeSet.get("TextType"));
		
		RecordType animation = factory.createRecordType();
		animation.setName("AnimationRecord");
		// Fields enter the record in argument order (awidth, background, images, aheight), not in
		// the order they were built above.
		CollectionExtensions.addAll(animation.getRecordtype(), fieldAWidth, fieldBackground, fieldImages, fieldAHeight);	
		return animation;
	}
}
