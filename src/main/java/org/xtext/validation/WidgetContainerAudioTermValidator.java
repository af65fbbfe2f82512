package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.xtext.generator.helpers.ResourceHelper;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetContainerAudioTermValidator extends WidgetValidator {
	/**
	 * Checks the content of the ContainerAudioTerm widget
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		TextValidator textValidator = new TextValidator();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		ListValue content = (ListValue)widgetElement; // list value
		
		// Checks the elements
		if (content.getListvalues().size() == 0) {
			EStructuralFeature feature =
					w.eClass().getEStructuralFeature("widgetelements");
			ValidatorIssue issue =
					new ValidatorIssue(IssueSeverity.ERROR,
							"The widget must have at least one element",
							w, feature, 0);
			issues.add(issue);
		}
		
		// Check every element
		EList<ContentElement> elements = content.getListvalues();
		for (ContentElement elem : elements) {
			RecordValue record = (RecordValue)elem;

			// Unwraps the record and its fields
			ContentElement audioValue = record.getRecordvalues().get(0).getFieldvalue();
			Text audio = (Text)audioValue;

			ContentElement audioTermValue = record.getRecordvalues().get(1).getFieldvalue();
			Text audioTerm = (Text)audioTermValue;

			ContentElement audioDefinitionValue = record.getRecordvalues().get(2).getFieldvalue();
			Text audioDefinition = (Text)audioDefinitionValue;

			ContentElement captionsValue = record.getRecordvalues().get(3).getFieldvalue();
			Text captions = (Text)captionsValue;
			
			// Check that the texts are not empty
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(audio));
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(audioTerm));
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(audioDefinition));
			
			// Check that the captions URL, if given, is valid
			if (captions.getHtml().trim().length() > 0) {
				if (!ResourceHelper.isIndieResource(captions.getHtml())) {
					String message = String.format("The audio does not have a valid captions URL: %s", captions.getHtml());
					EStructuralFeature feature =
						captions.eClass().getEStructuralFeature("html");
					ValidatorIssue issue =
						new ValidatorIssue(IssueSeverity.ERROR,
							message,
							captions, feature);
					issues.add(issue);
				}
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
