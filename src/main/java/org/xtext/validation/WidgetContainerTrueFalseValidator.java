package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetContainerTrueFalseValidator extends WidgetValidator {

	/**
	 * Checks the content of the ContainerTrueFalse widget
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		ListValue content = (ListValue)widgetElement; // list value
		TextValidator textValidator = new TextValidator();
		
		// Checks the elements
		if (content.getListvalues().size() == 0) {
			EStructuralFeature feature =
					w.eClass().getEStructuralFeature("widgetelements");
			ValidatorIssue issue =
					new ValidatorIssue(IssueSeverity.ERROR,
							"The widget must have at least one true/false question",
							w, feature, 0);
			issues.add(issue);
		}
		
		// Check every element
		EList<ContentElement> trueFalseValues = content.getListvalues();
		for (ContentElement truefalse : trueFalseValues) {
			RecordValue record = (RecordValue)truefalse;
			
			// Unwraps the record and its fields
			ContentElement textValue = record.getRecordvalues().get(0).getFieldvalue();
			Text text = (Text)textValue;
			
			ContentElement correctValue = record.getRecordvalues().get(1).getFieldvalue();
			Text correct = (Text)correctValue;
			
			// Check the text
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(text));
			
			// Check the correct value
			if (!correct.getHtml().equals("true") && !correct.getHtml().equals("false")) {
				EStructuralFeature feature =
						correct.eClass().getEStructuralFeature("html");
				ValidatorIssue issue =
						new ValidatorIssue(IssueSeverity.ERROR,
								"The correct field must be either \"true\" or \"false\"",
								correct, feature);
				issues.add(issue);
			}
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
