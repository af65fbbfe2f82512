/*
 * Checks a sentence-ordering widget whose first element is a list of sentence records, each
 * holding a list of accepted solutions and a list of words. validate runs the inherited widget
 * checks first and calls check only when they report nothing. check flags an empty sentence list,
 * then for each sentence flags an empty solution or word list and passes every solution and word
 * text to TextValidator, collecting all issues rather than stopping at the first.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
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
public class WidgetSentenceOrderValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      TextValidator textValidator = new TextValidator();
      EList<ContentElement> _widgetelements = w.getWidgetelements();
      ContentElement _get = _widgetelements.get(0);
      final ListValue sentences = ((ListValue) _get);
      int _length = ((Object[])Conversions.unwrapArray(sentences.getListvalues(), Object.class)).length;
      boolean _equals = (_length == 0);
      // An empty list adds this issue without returning early; the loop below then has nothing to
      // visit.
      if (_equals) {
        EClass _eClass = w.eClass();
        EStructuralFeature widgetelement = _eClass.getEStructuralFeature("widgetelements");
        ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, 
          "The widget must have at least one sentence to sort", w, widgetelement, 0);
        issues.add(issue);
      }
      EList<ContentElement> _listvalues = sentences.getListvalues();
      // Each sentence record must have field 0 as the solutions list and field 1 as the words
      // list, and every entry of both lists must be a Text; otherwise the casts throw instead of
      // reporting an issue.
      for (final ContentElement sentence : _listvalues) {
        {
          RecordValue record = ((RecordValue) sentence);
          EList<FieldValue> _recordvalues = record.getRecordvalues();
          FieldValue fSolutions = _recordvalues.get(0);
          ContentElement _fieldvalue = fSolutions.getFieldvalue();
          ListValue solutions = ((ListValue) _fieldvalue);
          EList<FieldValue> _recordvalues_1 = record.getRecordvalues();
          FieldValue fWords = _recordvalues_1.get(1);
          ContentElement _fieldvalue_1 = fWords.getFieldvalue();
          ListValue words = ((ListValue) _fieldvalue_1);
          int _length_1 = ((Object[])Conversions.unwrapArray(solutions.getListvalues(), Object.class)).length;
          boolean _equals_1 = (_length_1 == 0);
          // Sentences are checked independently, so three sentences without solutions yield three
          // issues, each pointing at its own solutions field.
          if (_equals_1) {
            EClass _eClass_1 = fSolutions.eClass();
            EStructuralFeature fieldvalue = _eClass_1.getEStructuralFeature("fieldvalue");
            ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, 
              "There must be at least one valid combination", fSolutions, fieldvalue, 0);
            issues.add(issue_1);
          }
          int _length_2 = ((Object[])Conversions.unwrapArray(words.getListvalues(), Object.class)).length;
          boolean _equals_2 = (_length_2 == 0);
          if (_equals_2) {
            EClass _eClass_2 = fWords.eClass();
            EStructuralFeature fieldvalue_1 = _eClass_2.getEStructuralFeature("fieldvalue");
            ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, 
              "The sentence must have at least one word", fWords, fieldvalue_1, 0);
            issues.add(issue_2);
          }
          EList<ContentElement> _listvalues_1 = solutions.getListvalues();
          // Solutions and words go through the same blank-text check; the two lists are not
          // compared with each other in this method.
          for (final ContentElement solution : _listvalues_1) {
            List<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(
              ((Text) solution));
            issues.addAll(_checkHasNonSpaceOrEmptyText);
          }
          EList<ContentElement> _listvalues_2 = words.getListvalues();
          for (final ContentElement word : _listvalues_2) {
            List<ValidatorIssue> _checkHasNonSpaceOrEmptyText_1 = textValidator.checkHasNonSpaceOrEmptyText(
              ((Text) word));
            issues.addAll(_checkHasNonSpaceOrEmptyText_1);
          }
        }
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    Widget w = (Widget) obj;
    // Issues from check are appended to the list returned by the superclass, and that same list is
    // returned.
    List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      List<ValidatorIssue> _check = this.check(w);
      issues.addAll(_check);
    }
    return issues;
  }
}
