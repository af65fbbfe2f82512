/*
 * Builds CorrectWordRecord with three fields in order (question, image, answer), typed TextType,
 * ImageType and TextType from TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeCorrectWordRecord extends Type {
	
	public static RecordType create(){
		Field fieldQuestion = factory.createField();
		fieldQuestion.setName("question");
		fieldQuestion.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldImage = factory.createField();
		fieldImage.setName("image");
		fieldImage.setFieldtype(TypeSet.get("ImageType"));
		
		// answer is held as TextType, the same type as question.
		Field fieldAnswer = factory.createField();
		fieldAnswer.setName("answer");
		fieldAnswer.setFieldtype(TypeSet.get("TextType"));
		
		RecordType correctword = factory.createRecordType();
		correctword.setName("CorrectWordRecord");
		CollectionExtensions.addAll(correctword.getRecordtype(), fieldQuestion, fieldImage, fieldAnswer);	
		return correctword;
	}
}
