package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetButtonTextValidator extends WidgetValidator {

	/**
	 * Checks the content of the list of images
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		TextValidator textValidator = new TextValidator();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		ListValue images = (ListValue)widgetElement; // images listvalue
		if (images.getListvalues().size() == 0) {
			EStructuralFeature feature =
					w.eClass().getEStructuralFeature("widgetelements");
			ValidatorIssue issue =
					new ValidatorIssue(IssueSeverity.ERROR,
							"The widget must have at least one button",
							w, feature, 0);
			issues.add(issue);
		}
		
		// Check every image value
		EList<ContentElement> imageValues = images.getListvalues();
		for (ContentElement image : imageValues) {
			RecordValue record = (RecordValue)image;
			FieldValue fImage = record.getRecordvalues().get(0);
			FieldValue fText = record.getRecordvalues().get(1);
			
			// Unwraps the image and text
			ContentElement imageValue = fImage.getFieldvalue();
			Image iImage = (Image)imageValue;
			
			ContentElement textValue = fText.getFieldvalue();
			Text tText = (Text)textValue;
			
			// Check the text
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(tText));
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
