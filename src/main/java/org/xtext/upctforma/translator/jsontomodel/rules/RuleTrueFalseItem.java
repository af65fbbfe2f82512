/*
 * Translates one entry of a true/false container into a RecordValue with four named Text fields:
 * question, correct, positive feedback and negative feedback. Every field goes through the
 * "BasicText" rule. Unlike the single test question, there is no response list here, and correct
 * is stored as the text "true" or "false" rather than a position. RuleTrueFalse gathers these
 * records into its list.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;

public class RuleTrueFalseItem extends Rule{
	public static final String NAME = "TrueFalseContainerItem";

	@Override
	public EObject translate(final JsonElement model) 
	{
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");
		JsonObject feedback = data.getAsJsonObject("feedback");
		
		//Fields
		Text question = (Text) RuleSet.rule("BasicText").translate(data.get("question"));
		// The JSON boolean is turned into a string so that it can pass through the same text rule.
		// For example, "answer": false gives a JsonPrimitive "false", which becomes the Text for
		// correct.
		String answer = data.get("answer").getAsBoolean() ? "true" : "false";
		Text correct = (Text) RuleSet.rule("BasicText").translate(new JsonPrimitive(answer));
		Text positive = (Text) RuleSet.rule("BasicText").translate(feedback.get("positive"));
		Text negative = (Text) RuleSet.rule("BasicText").translate(feedback.get("negative"));
		
        FieldValue fieldQuestion = factory.createFieldValue();
        fieldQuestion.setName("question");
        fieldQuestion.setFieldvalue(question);
        
        FieldValue fieldCorrect = factory.createFieldValue();
        fieldCorrect.setName("correct");
        fieldCorrect.setFieldvalue(correct);
       
        FieldValue fieldPositiveFeedback = factory.createFieldValue();
        fieldPositiveFeedback.setName("positiveFeedback");
        fieldPositiveFeedback.setFieldvalue(positive);
       
        FieldValue fieldNegativeFeedback = factory.createFieldValue();
        fieldNegativeFeedback.setName("negativeFeedback");
        fieldNegativeFeedback.setFieldvalue(negative);
        
       
        RecordValue record = factory.createRecordValue();
        // The record keeps the fields in this order: question, correct, positive feedback,
        // negative feedback.
        CollectionExtensions.addAll(record.getRecordvalues(), fieldQuestion, fieldCorrect, fieldPositiveFeedback, fieldNegativeFeedback);
        
        return record;
	}
}
