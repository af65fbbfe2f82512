/*
 * Builds CalloutRecord: style, color and animation are TextType fields, and content takes the
 * ContentGroup list type, whose elements are typed Any.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeCalloutRecord extends Type {
	
	public static RecordType create(){
		
		Field fieldStyle = factory.createField();
		fieldStyle.setName("style");
		fieldStyle.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldColor = factory.createField();
		fieldColor.setName("color");
		fieldColor.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldAnimation = factory.createField();
		// animation here is a TextType value, not a reference to the AnimationRecord type.
		fieldAnimation.setName("animation");
		fieldAnimation.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldContent = factory.createField();
		fieldContent.setName("content");
		fieldContent.setFieldtype(TypeSet.get("ContentGroup"));
		
		RecordType callout = factory.createRecordType();
		callout.setName("CalloutRecord");
		// The record keeps the argument order: style, color, animation, content.
		CollectionExtensions.addAll(callout.getRecordtype(), fieldStyle, fieldColor, fieldAnimation, fieldContent);	
		return callout;
	}
}
