package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.Number;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetChooseOptionValidator extends WidgetValidator {

	private final int MIN_CORRECT_VALUE = 1;
	private final int MAX_CORRECT_VALUE = 4;
	/**
	 * Checks the content of the ChooseOption widget
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		TextValidator textValidator = new TextValidator();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		RecordValue record = (RecordValue)widgetElement;
		
		// Retrieve fields
		EList<FieldValue> rValues = record.getRecordvalues();
		FieldValue fQuestionText = rValues.get(0);
		FieldValue fQuestionImage = rValues.get(1);
		FieldValue fResponse1 = rValues.get(2);
		FieldValue fResponse2 = rValues.get(3);
		FieldValue fResponse3 = rValues.get(4);
		FieldValue fResponse4 = rValues.get(5);
		FieldValue fCorrect = rValues.get(6);
		
		ContentElement correctValue = fCorrect.getFieldvalue();
		Number nValue= (Number) correctValue;
		int number = nValue.getNum();
		
		// Checks the texts
		ContentElement questionTextValue = fQuestionText.getFieldvalue();
		issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)questionTextValue));
		
		ContentElement response1Value = fResponse1.getFieldvalue();
		issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)response1Value));
		
		ContentElement response2Value = fResponse2.getFieldvalue();
		issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)response2Value));
		
		ContentElement response3Value = fResponse3.getFieldvalue();
		issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)response3Value));
		
		ContentElement response4Value = fResponse4.getFieldvalue();
		issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)response4Value));
				
		// Checks that the correct value is within the range
		if (number < MIN_CORRECT_VALUE || number > MAX_CORRECT_VALUE) {
			String message = String.format(
					"The correct value must be a number between %s and %s", MIN_CORRECT_VALUE, MAX_CORRECT_VALUE);
			EStructuralFeature feature = nValue.eClass().getEStructuralFeature("num");
			ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, message,
					nValue, feature);
			issues.add(issue);
		}
		
		return issues;
	}
	
	/**
	 * Validates the given widget and returns the list of issues
	 * @param w The widget to validate
	 * @return The list of issues
	 */
	@Override
	public List<ValidatorIssue> validate(EObject w) {
		Widget widget = (Widget)w;
		
		List<ValidatorIssue> issues = super.validate(widget);
		if (issues.isEmpty()) {		
			issues.addAll(check(widget));
		}
		
		return issues;
	}

}
