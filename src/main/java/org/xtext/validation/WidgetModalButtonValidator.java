/*
 * Validates a modal-button widget whose first element is a record with a name text in field 0 and
 * a content list in field 1. validate runs the inherited widget validation and calls check only
 * when it reports nothing, appending check's issues to the same list. check reports an empty
 * content list against the widget's first element and validates the name text.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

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
public class WidgetModalButtonValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    final TextValidator textValidator = new TextValidator();
    final ContentElement widgetElement = w.getWidgetelements().get(0);
    final RecordValue content = ((RecordValue) widgetElement);
    final FieldValue fName = content.getRecordvalues().get(0);
    final ContentElement nameElement = fName.getFieldvalue();
    final Text tName = ((Text) nameElement);
    final FieldValue fContent = content.getRecordvalues().get(1);
    final ContentElement contentElement = fContent.getFieldvalue();
    final ListValue lContent = ((ListValue) contentElement);
    // The empty-content error points at the widget's widgetelements entry at index 0, not at the
    // content field itself, and the name check still runs afterwards.
    int _length = ((Object[])Conversions.unwrapArray(lContent.getListvalues(), Object.class)).length;
    boolean _equals = (_length == 0);
    if (_equals) {
      final EStructuralFeature widgetFeature = w.eClass().getEStructuralFeature("widgetelements");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The modal must have at least one element", w, widgetFeature, 0);
      issues.add(issue);
    }
    ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(tName);
    issues.addAll(_checkHasNonSpaceOrEmptyText);
    return issues;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    final Widget w = ((Widget) obj);
    // check casts and indexes without guards, so it is skipped whenever the base validation has
    // already produced issues.
    final List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      final List<ValidatorIssue> moreIssues = this.check(w);
      issues.addAll(moreIssues);
    }
    return issues;
  }
}
