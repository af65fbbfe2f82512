/*
 * Checks a single-choice question widget whose first element is a record of, in order, the
 * question text, a list of option texts and the number of the correct option. validate runs the
 * inherited widget checks first and calls check only when they report nothing. check sets the i18n
 * locale from the enclosing content unit, then checks the question text, the option count, each
 * option's text, repeated options and the range of the correct number, adding every problem to one
 * list.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.i18n;

import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetSimpleQuestionValidator extends WidgetValidator {
  /**
   * Together with MAX_OPTIONS this bounds the option count inclusively: 2, 3 or 4 options pass, 1
   * or 5 fail.
   */
  private final int MIN_OPTIONS = 2;
  
  private final int MAX_OPTIONS = 4;
  
  private List<ValidatorIssue> check(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      // The widget must sit inside a ContentUnit; without one, getContainerOfType returns null and
      // the next line throws a NullPointerException. The locale is set through a static call, so
      // its effect is not confined to this check.
      ContentUnit cu = EcoreUtil2.<ContentUnit>getContainerOfType(w, ContentUnit.class);
      i18n.setLocale(cu.getLanguage().toString());
      ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      EList<ContentElement> _widgetelements = w.getWidgetelements();
      ContentElement _get = _widgetelements.get(0);
      RecordValue simple = ((RecordValue) _get);
      EList<FieldValue> _recordvalues = simple.getRecordvalues();
      FieldValue fQuestion = _recordvalues.get(0);
      EList<FieldValue> _recordvalues_1 = simple.getRecordvalues();
      FieldValue fResponse = _recordvalues_1.get(1);
      EList<FieldValue> _recordvalues_2 = simple.getRecordvalues();
      FieldValue fCorrect = _recordvalues_2.get(2);
      TextValidator textValidator = new TextValidator();
      ContentElement _fieldvalue = fQuestion.getFieldvalue();
      List<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(
        ((Text) _fieldvalue));
      issues.addAll(_checkHasNonSpaceOrEmptyText);
      ContentElement _fieldvalue_1 = fResponse.getFieldvalue();
      ListValue list = ((ListValue) _fieldvalue_1);
      final EList<ContentElement> options = list.getListvalues();
      boolean _or = false;
      int _length = ((Object[])Conversions.unwrapArray(options, Object.class)).length;
      boolean _lessThan = (_length < this.MIN_OPTIONS);
      if (_lessThan) {
        _or = true;
      } else {
        int _length_1 = ((Object[])Conversions.unwrapArray(options, Object.class)).length;
        boolean _greaterThan = (_length_1 > this.MAX_OPTIONS);
        _or = _greaterThan;
      }
      if (_or) {
        String msg = String.format("SimpleQuestion must have between %s and %s options", Integer.valueOf(this.MIN_OPTIONS), 
          Integer.valueOf(this.MAX_OPTIONS));
        EClass _eClass = fResponse.eClass();
        EStructuralFeature fieldvalue = _eClass.getEStructuralFeature("fieldvalue");
        ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, msg, fResponse, fieldvalue);
        issues.add(issue);
      }
      // Each option must be a Text; every blank option adds its own issue from TextValidator.
      for (final ContentElement option : options) {
        List<ValidatorIssue> _checkHasNonSpaceOrEmptyText_1 = textValidator.checkHasNonSpaceOrEmptyText(
          ((Text) option));
        issues.addAll(_checkHasNonSpaceOrEmptyText_1);
      }
      // True for an option whose text equals that of another, distinct option
      final Functions.Function1<ContentElement, Boolean> _function = new Functions.Function1<ContentElement, Boolean>() {
        @Override
        public Boolean apply(final ContentElement s) {
          final Functions.Function1<ContentElement, Boolean> _function = new Functions.Function1<ContentElement, Boolean>() {
            @Override
            public Boolean apply(final ContentElement c) {
              boolean _and = false;
              // The identity test keeps an option from matching itself, so a single "Yes" is not a
              // repeat, while two distinct options both reading "Yes" are.
              boolean _notEquals = (s != c);
              if (!_notEquals) {
                _and = false;
              } else {
                String _html = ((Text) s).getHtml();
                String _html_1 = ((Text) c).getHtml();
                // Texts are compared exactly, without trimming or case folding, so "Yes" and "yes
                // " are different options.
                boolean _equals = _html.equals(_html_1);
                _and = _equals;
              }
              return Boolean.valueOf(_and);
            }
          };
          boolean _exists = IterableExtensions.<ContentElement>exists(options, _function);
          return Boolean.valueOf(_exists);
        }
      };
      // exists stops at the first repeated option, so the options "Yes", "No", "Yes", "No" still
      // add just one issue. Each outer step may scan the whole list, so the cost grows with the
      // square of the option count.
      boolean _exists = IterableExtensions.<ContentElement>exists(options, _function);
      if (_exists) {
        EClass _eClass_1 = fResponse.eClass();
        EStructuralFeature fieldvalue_1 = _eClass_1.getEStructuralFeature("fieldvalue");
        ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "No repeated options allowed", fResponse, fieldvalue_1);
        issues.add(issue_1);
      }
      ContentElement _fieldvalue_2 = fCorrect.getFieldvalue();
      final upctforma.Number nCorrect = ((upctforma.Number) _fieldvalue_2);
      // The correct number is 1-based and bounded by the actual option count, even a count outside
      // 2 to 4: with 3 options, 0 and 4 fail and 1 to 3 pass; with 5 options, 5 passes here
      // although the count error above is already reported.
      if (((nCorrect.getNum() < 1) || (nCorrect.getNum() > ((Object[])Conversions.unwrapArray(options, Object.class)).length))) {
        EClass _eClass_2 = fCorrect.eClass();
        EStructuralFeature field = _eClass_2.getEStructuralFeature("fieldvalue");
        ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, 
          "The correct element must have a value between 1 and the number of options", fCorrect, field);
        issues.add(issue_2);
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    Widget w = (Widget) obj;
    List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      List<ValidatorIssue> _check = this.check(w);
      issues.addAll(_check);
    }
    return issues;
  }
}
