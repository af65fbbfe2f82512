/*
 * Validates a vertical-accordion widget in two stages: validate runs the inherited widget checks,
 * and adds accordion checks from check only if those report nothing. check reads the first widget
 * element as a list of tab records, each holding a header text in field 0 and a content list in
 * field 1.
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
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetVerticalAccordionValidator extends WidgetValidator {
  /**
   * Assumes the first widget element is a ListValue of RecordValues with at least two fields each;
   * any other shape fails on a cast or index lookup rather than producing an issue.
   */
  private List<ValidatorIssue> check(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      final TextValidator textValidator = new TextValidator();
      final ContentElement firstElement = w.getWidgetelements().get(0);
      final ListValue content = ((ListValue) firstElement);
      int _length = ((Object[])Conversions.unwrapArray(content.getListvalues(), Object.class)).length;
      boolean _tripleEquals = (_length == 0);
      if (_tripleEquals) {
        final EStructuralFeature feature = w.eClass().getEStructuralFeature("widgetelements");
        // Index 0 ties the error to the first entry of widgetelements; with no tabs, the loop
        // below runs zero times.
        ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, "The widget must have at least one element", w, feature, 0);
        issues.add(_validatorIssue);
      }
      EList<ContentElement> _listvalues = content.getListvalues();
      for (final ContentElement elem : _listvalues) {
        {
          final RecordValue record = ((RecordValue) elem);
          final FieldValue fHeader = record.getRecordvalues().get(0);
          final ContentElement headerValue = fHeader.getFieldvalue();
          final Text tHeader = ((Text) headerValue);
          final FieldValue fContent = record.getRecordvalues().get(1);
          final ContentElement contentValue = fContent.getFieldvalue();
          final ListValue lContent = ((ListValue) contentValue);
          // Header problems come entirely from TextValidator and are collected alongside the
          // content check, not instead of it.
          List<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(tHeader);
          issues.addAll(_checkHasNonSpaceOrEmptyText);
          int _length_1 = ((Object[])Conversions.unwrapArray(lContent.getListvalues(), Object.class)).length;
          boolean _tripleEquals_1 = (_length_1 == 0);
          if (_tripleEquals_1) {
            // The issue points at this tab's content field rather than at the whole widget.
            final EStructuralFeature feature_1 = fContent.eClass().getEStructuralFeature("fieldvalue");
            ValidatorIssue _validatorIssue_1 = new ValidatorIssue(IssueSeverity.ERROR, 
              "The accordion tab must have at least one element", fContent, feature_1);
            issues.add(_validatorIssue_1);
          }
        }
      }
      _xblockexpression = (issues);
    }
    return _xblockexpression;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    final Widget w = ((Widget) obj);
    // When the base checks return any issue, the accordion checks are skipped and only the base
    // issues are returned.
    List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      List<ValidatorIssue> _check = this.check(w);
      issues.addAll(_check);
    }
    return issues;
  }
}
