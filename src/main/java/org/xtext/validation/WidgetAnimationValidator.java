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
import upctforma.Number;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetAnimationValidator extends WidgetValidator {

	/**
	 * Checks the content of the Animation widget
	 * @param w The widget instance to check
	 * @return The list of issues found
	 */
	private List<ValidatorIssue> check(Widget w) {
		List<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
		TextValidator textValidator = new TextValidator();
		
		// Unwraps the widget elements
		ContentElement widgetElement = w.getWidgetelements().get(0);
		RecordValue animation = (RecordValue)widgetElement; // the animation definition
		FieldValue backgroundField = animation.getRecordvalues().get(0); // background
		ContentElement backgroundValue = backgroundField.getFieldvalue();
		Image background = (Image)backgroundValue;
		FieldValue fPieces = animation.getRecordvalues().get(1); // pieces
		ContentElement piecesValue = fPieces.getFieldvalue();
		ListValue lPieces = (ListValue)piecesValue;
		EList<ContentElement> pieces = lPieces.getListvalues();
		
		// Check that we have at least one piece
		if (pieces.size() == 0) {
			EStructuralFeature feature =
					fPieces.eClass().getEStructuralFeature("fieldvalue");
			ValidatorIssue issue =
					new ValidatorIssue(IssueSeverity.ERROR,
							"The animation must have at least one piece",
							fPieces, feature);
			issues.add(issue);
		}
		
		// Checks every piece
		for (ContentElement piece : pieces) {
			RecordValue rPiece = (RecordValue)piece;
			FieldValue fAltImg = rPiece.getRecordvalues().get(4);
			FieldValue fAltRect = rPiece.getRecordvalues().get(5);
			
			// Checks the alternative text
			ContentElement altImgValue = fAltImg.getFieldvalue();
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)altImgValue));
			ContentElement altRectValue = fAltRect.getFieldvalue();
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText((Text)altRectValue));
			
			// Checks the x, y, wdth and hgth values
			FieldValue xField = rPiece.getRecordvalues().get(0);
			ContentElement xValue = xField.getFieldvalue();
			Number nX = (Number)xValue;
			FieldValue yField = rPiece.getRecordvalues().get(1);
			ContentElement yValue = yField.getFieldvalue();
			Number nY = (Number)yValue;
			FieldValue wField = rPiece.getRecordvalues().get(2);
			ContentElement wValue = wField.getFieldvalue();
			Number nW = (Number)wValue;
			FieldValue hField = rPiece.getRecordvalues().get(3);
			ContentElement hValue = hField.getFieldvalue();
			Number nH = (Number)hValue;
			
			if (nX.getNum() < 0) {
				EStructuralFeature feature =
						nX.eClass().getEStructuralFeature("num");
				ValidatorIssue issue =
						new ValidatorIssue(IssueSeverity.ERROR,
								"The \"x\" value must be greater or equal than 0",
								nX, feature);
				issues.add(issue);
			}
			
			if (nY.getNum() < 0) {
				EStructuralFeature feature =
						nY.eClass().getEStructuralFeature("num");
				ValidatorIssue issue =
						new ValidatorIssue(IssueSeverity.ERROR,
								"The \"y\" value must be greater or equal than 0",
								nY, feature);
				issues.add(issue);
			}
			
			if (nW.getNum() <= 0) {
				EStructuralFeature feature =
						nW.eClass().getEStructuralFeature("num");
				ValidatorIssue issue =
						new ValidatorIssue(IssueSeverity.ERROR,
								"The \"wdth\" value must be greater than 0",
								nW, feature);
				issues.add(issue);
			}
			
			if (nH.getNum() <= 0) {
				EStructuralFeature feature =
						nH.eClass().getEStructuralFeature("num");
				ValidatorIssue issue =
						new ValidatorIssue(IssueSeverity.ERROR,
								"The \"hgth\" value must be greater than 0",
								nH, feature);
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
