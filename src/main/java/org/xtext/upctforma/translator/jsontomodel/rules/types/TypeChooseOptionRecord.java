/*
 * Builds ChooseOptionRecord, a multiple-choice record with seven fields: a question text and
 * image, four TextType response slots and an IntType correct field, each typed by looking up a
 * name in TypeSet.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeChooseOptionRecord extends Type {
	
	public static RecordType create(){
		Field fieldQuestionText = factory.createField();
		fieldQuestionText.setName("questionText");
		fieldQuestionText.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldQuestionImage = factory.createField();
		fieldQuestionImage.setName("questionImage");
		fieldQuestionImage.setFieldtype(TypeSet.get("ImageType"));
		
		// The responses are four separate fields rather than a list, so the record holds exactly
		// four answer slots.
		Field fieldResponse1 = factory.createField();
		fieldResponse1.setName("response1");
		fieldResponse1.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldResponse2 = factory.createField();
		fieldResponse2.setName("response2");
		fieldResponse2.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldResponse3 = factory.createField();
		fieldResponse3.setName("response3");
		fieldResponse3.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldResponse4 = factory.createField();
		fieldResponse4.setName("response4");
		fieldResponse4.setFieldtype(TypeSet.get("TextType"));
		
		// correct is the only field typed IntType; every other field holds text or an image.
		Field fieldCorrect = factory.createField();
		fieldCorrect.setName("correct");
		fieldCorrect.setFieldtype(TypeSet.get("IntType"));
		
		RecordType chooseOption = factory.createRecordType();
		chooseOption.setName("ChooseOptionRecord");
		// The fields are added in question, image, responses one to four, then correct order.
		CollectionExtensions.addAll(chooseOption.getRecordtype(), fieldQuestionText, fieldQuestionImage, fieldResponse1, 
				fieldResponse2, fieldResponse3, fieldResponse4, fieldCorrect);	
		return chooseOption;
	}
}
