/*
 * Checks that an association widget's first element, a list, holds at least one entry. validate
 * runs the inherited widget validation and calls check only when that yields no issues, adding
 * check's result to the same list.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetRelatedUnitsAssociationValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    final ContentElement widgetElement = w.getWidgetelements().get(0);
    final ListValue association = ((ListValue) widgetElement);
    // An empty list is reported against the widget's widgetelements entry at index 0; the entries
    // themselves are not inspected, so a list holding one item of any kind passes.
    int _length = ((Object[])Conversions.unwrapArray(association.getListvalues(), Object.class)).length;
    boolean _equals = (_length == 0);
    if (_equals) {
      final EStructuralFeature widgetFeature = w.eClass().getEStructuralFeature("widgetelements");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The association must have at least one element", w, widgetFeature, 0);
      issues.add(issue);
    }
    return issues;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    final Widget w = ((Widget) obj);
    final List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      final List<ValidatorIssue> moreIssues = this.check(w);
      issues.addAll(moreIssues);
    }
    return issues;
  }
}
