package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Widget;

public class WidgetContainerTestValidator extends WidgetValidator {

	/**
	 * Checks the content of the ContainerTest widget
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		ListValue list = (ListValue)widgetElement; // tasks
		
		// Checks the elements
		if (list.getListvalues().size() == 0) {
			EStructuralFeature feature =
					list.eClass().getEStructuralFeature("listvalues");
			ValidatorIssue issue =
					new ValidatorIssue(IssueSeverity.ERROR,
							"ContainerTest must have at least one element",
							list, feature);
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
