/*
 * Translates one JSON true/false test question into a widget that holds a single record of five
 * named fields: question, response, correct, positive feedback and negative feedback. The question
 * and both feedback texts go through the "BasicText" rule from RuleSet. The two answer options are
 * localized texts. The widget type comes from TypeSet under "TrueFalseQuestion". Each call names
 * the widget with a fresh random suffix, so translating the same JSON twice gives two different
 * names.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.xtext.generator.i18n;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleTestTrueFalseItem extends Rule {
	public static final String NAME = "TrueFalseQuestion";

	@Override
	public EObject translate(final JsonElement model) 
	{
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");
		JsonObject feedback = data.getAsJsonObject("feedback");
		
		//Fields
		Text question = (Text) RuleSet.rule("BasicText").translate(data.get("question"));
		Text positive = (Text) RuleSet.rule("BasicText").translate(feedback.get("positive"));
		Text negative = (Text) RuleSet.rule("BasicText").translate(feedback.get("negative"));
		// correct is a 1-based position in the response list built below. An answer of true gives
		// 1, which points at textTrue. An answer of false gives 2, which points at textFalse.
		int correct = 0;
		// data must contain "answer": if the key is missing, data.get returns null and the call
		// throws a NullPointerException.
		boolean answer = data.get("answer").getAsBoolean();
		if (answer)
        	correct = 1;
        else
        	correct = 2;
		
        Text textTrue = factory.createText();
        textTrue.setHtml(i18n.getMessage("TextTrue"));
        
        Text textFalse = factory.createText();
        textFalse.setHtml(i18n.getMessage("TextFalse"));
        
		ListValue listAnswers = factory.createListValue();
        // The order must stay true then false, because correct (1 or 2) points into this list by
        // position.
        CollectionExtensions.addAll(listAnswers.getListvalues(), textTrue, textFalse);
        
        upctforma.Number numCorrect = factory.createNumber();
        numCorrect.setNum(correct);
        
        FieldValue fieldQuestion = factory.createFieldValue();
        fieldQuestion.setName("question");
        fieldQuestion.setFieldvalue(question);
        
        FieldValue fieldResponse = factory.createFieldValue();
        fieldResponse.setName("response");
        fieldResponse.setFieldvalue(listAnswers);
        
        FieldValue fieldCorrect = factory.createFieldValue();
        fieldCorrect.setName("correct");
        fieldCorrect.setFieldvalue(numCorrect);
        
        FieldValue fieldPositiveFeedback = factory.createFieldValue();
        fieldPositiveFeedback.setName("positiveFeedback");
        fieldPositiveFeedback.setFieldvalue(positive);
        
        FieldValue fieldNegativeFeedback = factory.createFieldValue();
        fieldNegativeFeedback.setName("negativeFeedback");
        fieldNegativeFeedback.setFieldvalue(negative);
       
        RecordValue record = factory.createRecordValue();
        CollectionExtensions.addAll(record.getRecordvalues(), 
        		fieldQuestion, 
        		fieldResponse,
        		fieldCorrect,
        		fieldPositiveFeedback,
        		fieldNegativeFeedback
        		);
        
        
         // Set Widget itself
        Widget widget = factory.createWidget();
        // A UUID string without its dashes is 32 hex characters, and only the first 12 are kept.
        // The name therefore looks like "Test-TrueFalse-" followed by 12 hex digits.
        String suffix = UUID.randomUUID().toString().replace("-",  "").substring(0, 12);
        String widgetName = "Test-TrueFalse-" + suffix;
        widget.setName(widgetName);
        widget.setHelp("");
        widget.getWidgetelements().add(record);
        
        // The cast only succeeds if TypeSet keeps a WidgetType under this key; any other Type
        // throws a ClassCastException.
        Type type = TypeSet.get("TrueFalseQuestion");
        widget.setWidgettype((WidgetType) type);
        return widget;
	}
}
