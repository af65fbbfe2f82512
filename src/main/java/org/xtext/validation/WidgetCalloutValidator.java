package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetCalloutValidator extends WidgetValidator {

	/**
	 * Checks the content of the Callout widget
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		RecordValue element = (RecordValue)widgetElement; // callout definition
		FieldValue fStyle = element.getRecordvalues().get(0); // style
		FieldValue fColor = element.getRecordvalues().get(1); // color
		FieldValue fAnimation = element.getRecordvalues().get(2); // animation
		FieldValue fContent = element.getRecordvalues().get(3); // content
		
		ContentElement styleValue = fStyle.getFieldvalue();
		Text tStyle = (Text)styleValue;
		
		ContentElement colorValue = fColor.getFieldvalue();
		Text tColor = (Text)colorValue;
		
		ContentElement animationValue = fAnimation.getFieldvalue();
		Text tAnimation = (Text)animationValue;
		
		// Checks the content
		ContentElement contentValue = fContent.getFieldvalue();
		ListValue lContent = (ListValue)contentValue;
		if (lContent.getListvalues().size() == 0) {
			EStructuralFeature feature =
					w.eClass().getEStructuralFeature("help");
			ValidatorIssue issue =
					new ValidatorIssue(IssueSeverity.ERROR, "The widget must have at least one element",
							w, feature);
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
