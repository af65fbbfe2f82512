/*
 * Validates a puzzle widget whose first element is a record holding a background image in field 0
 * and a list of piece records in field 1. validate runs the inherited widget validation and calls
 * check only when that yields no issues. check reports an empty piece list, then for each piece
 * validates its two alternative texts and checks its geometry: x and y may be zero or more, while
 * width and height must be strictly positive. Each failing number is reported on its own num
 * attribute, so one piece can produce several errors.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetPuzzleValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    final TextValidator textValidator = new TextValidator();
    final ContentElement widgetElement = w.getWidgetelements().get(0);
    final RecordValue puzzle = ((RecordValue) widgetElement);
    final FieldValue fBackground = puzzle.getRecordvalues().get(0);
    final ContentElement backgroundElement = fBackground.getFieldvalue();
    // Field 0 must hold an Image, or this cast throws.
    final Image background = ((Image) backgroundElement);
    final FieldValue fPieces = puzzle.getRecordvalues().get(1);
    final ContentElement piecesElement = fPieces.getFieldvalue();
    final ListValue lPieces = ((ListValue) piecesElement);
    final EList<ContentElement> pieces = lPieces.getListvalues();
    int _length = ((Object[])Conversions.unwrapArray(pieces, Object.class)).length;
    boolean _equals = (_length == 0);
    // An empty piece list is reported on the pieces field, and the loop below then has nothing to
    // visit.
    if (_equals) {
      final EStructuralFeature fieldFeature = fPieces.eClass().getEStructuralFeature("fieldvalue");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The puzzle must have at least one piece", fPieces, fieldFeature);
      issues.add(issue);
    }
    for (final ContentElement piece : pieces) {
      {
        // Each piece is a record with x, y, width and height numbers in fields 0 to 3 and two
        // alternative texts in fields 4 and 5; a record with fewer than six fields throws an
        // IndexOutOfBoundsException.
        final RecordValue rPiece = ((RecordValue) piece);
        final FieldValue fAltImg = rPiece.getRecordvalues().get(4);
        final FieldValue fAltRect = rPiece.getRecordvalues().get(5);
        final ContentElement altImgElement = fAltImg.getFieldvalue();
        ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(((Text) altImgElement));
        issues.addAll(_checkHasNonSpaceOrEmptyText);
        final ContentElement altRectElement = fAltRect.getFieldvalue();
        ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText_1 = textValidator.checkHasNonSpaceOrEmptyText(((Text) altRectElement));
        issues.addAll(_checkHasNonSpaceOrEmptyText_1);
        final FieldValue fX = rPiece.getRecordvalues().get(0);
        final ContentElement xElement = fX.getFieldvalue();
        final upctforma.Number nX = ((upctforma.Number) xElement);
        final FieldValue fY = rPiece.getRecordvalues().get(1);
        final ContentElement yElement = fY.getFieldvalue();
        final upctforma.Number nY = ((upctforma.Number) yElement);
        final FieldValue fW = rPiece.getRecordvalues().get(2);
        final ContentElement wElement = fW.getFieldvalue();
        final upctforma.Number nW = ((upctforma.Number) wElement);
        final FieldValue fH = rPiece.getRecordvalues().get(3);
        final ContentElement hElement = fH.getFieldvalue();
        final upctforma.Number nH = ((upctforma.Number) hElement);
        final int x = nX.getNum();
        // Zero passes and only negatives fail: x = 0 is accepted and x = -1 is reported.
        boolean _lessThan = (x < 0);
        if (_lessThan) {
          final EStructuralFeature xFeature = nX.eClass().getEStructuralFeature("num");
          final ValidatorIssue xIssue = new ValidatorIssue(IssueSeverity.ERROR, "The \"x\" value must be greater or equal than 0", nX, xFeature);
          issues.add(xIssue);
        }
        final int y = nY.getNum();
        boolean _lessThan_1 = (y < 0);
        if (_lessThan_1) {
          final EStructuralFeature yFeature = nY.eClass().getEStructuralFeature("num");
          final ValidatorIssue yIssue = new ValidatorIssue(IssueSeverity.ERROR, "The \"y\" value must be greater or equal than 0", nY, yFeature);
          issues.add(yIssue);
        }
        final int width = nW.getNum();
        // Unlike the position, a size of 0 fails too: width 1 passes, while width 0 or -3 is
        // reported.
        boolean _lessEqualsThan = (width <= 0);
        if (_lessEqualsThan) {
          final EStructuralFeature wFeature = nW.eClass().getEStructuralFeature("num");
          final ValidatorIssue wIssue = new ValidatorIssue(IssueSeverity.ERROR, "The \"wdth\" value must be greater than 0", nW, wFeature);
          issues.add(wIssue);
        }
        final int height = nH.getNum();
        boolean _lessEqualsThan_1 = (height <= 0);
        if (_lessEqualsThan_1) {
          final EStructuralFeature hFeature = nH.eClass().getEStructuralFeature("num");
          final ValidatorIssue hIssue = new ValidatorIssue(IssueSeverity.ERROR, "The \"hgth\" value must be greater than 0", nH, hFeature);
          issues.add(hIssue);
        }
      }
    }
    return issues;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    final Widget w = ((Widget) obj);
    // check runs only when the base validation returns no issues, and its errors are appended to
    // that same list.
    final List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      final List<ValidatorIssue> moreIssues = this.check(w);
      issues.addAll(moreIssues);
    }
    return issues;
  }
}
