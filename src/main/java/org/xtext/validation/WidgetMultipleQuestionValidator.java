/*
 * Validates a multiple-choice widget whose first element is a record of three fields: the question
 * text, the list of option texts, and the list of correct option numbers. validate runs the
 * inherited widget validation and calls check only when that yields no issues. check validates the
 * question and each option text, bounds the option count and rejects options with identical HTML.
 * It then bounds the count of correct answers, requires each to be a 1-based position within the
 * options, and rejects repeated answer numbers, collecting every finding as an error in one list.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetMultipleQuestionValidator extends WidgetValidator {
  /**
   * Inclusive bounds on the option count: 2 to 4 options pass, while 1 or 5 are reported on the
   * options field.
   */
  private final int MIN_QUESTIONS = 2;
  
  private final int MAX_QUESTIONS = 4;
  
  private List<ValidatorIssue> check(final Widget w) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    final ContentElement widgetElement = w.getWidgetelements().get(0);
    final EList<FieldValue> rValues = ((RecordValue) widgetElement).getRecordvalues();
    final FieldValue fQuestion = rValues.get(0);
    final FieldValue fResponse = rValues.get(1);
    final FieldValue fCorrect = rValues.get(2);
    final TextValidator textValidator = new TextValidator();
    final ContentElement questionElement = fQuestion.getFieldvalue();
    ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(((Text) questionElement));
    issues.addAll(_checkHasNonSpaceOrEmptyText);
    final ContentElement responseElement = fResponse.getFieldvalue();
    final ListValue listResponses = ((ListValue) responseElement);
    final EList<ContentElement> options = listResponses.getListvalues();
    if ((((((Object[])Conversions.unwrapArray(options, Object.class)).length < this.MIN_QUESTIONS) || ((((Object[])Conversions.unwrapArray(options, Object.class)).length > this.MAX_QUESTIONS))))) {
      final String message = String.format("The number of options must be between %s and %s", Integer.valueOf(this.MIN_QUESTIONS), Integer.valueOf(this.MAX_QUESTIONS));
      final EStructuralFeature responseFeature = fResponse.eClass().getEStructuralFeature("fieldvalue");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, message, fResponse, responseFeature);
      issues.add(issue);
    }
    for (final ContentElement option : options) {
      ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText_1 = textValidator.checkHasNonSpaceOrEmptyText(((Text) option));
      issues.addAll(_checkHasNonSpaceOrEmptyText_1);
    }
    // Looks for any option whose HTML equals that of a different option object; the identity test
    // first != second stops an option from matching itself. The nested scan compares every pair,
    // quadratic in the option count, and reports the field once however many duplicates exist.
    final Functions.Function1<ContentElement, Boolean> _function = (ContentElement first) -> {
      final Functions.Function1<ContentElement, Boolean> _function_1 = (ContentElement second) -> {
        return Boolean.valueOf(((first != second) && ((Text) first).getHtml().equals(((Text) second).getHtml())));
      };
      return Boolean.valueOf(IterableExtensions.<ContentElement>exists(options, _function_1));
    };
    boolean _exists = IterableExtensions.<ContentElement>exists(options, _function);
    if (_exists) {
      final EStructuralFeature repeatedFeature = fResponse.eClass().getEStructuralFeature("fieldvalue");
      final ValidatorIssue repeatedIssue = new ValidatorIssue(IssueSeverity.ERROR, "No repeated options allowed", fResponse, repeatedFeature);
      issues.add(repeatedIssue);
    }
    final ContentElement correctElementValue = fCorrect.getFieldvalue();
    final ListValue listCorrect = ((ListValue) correctElementValue);
    final EList<ContentElement> correctOptions = listCorrect.getListvalues();
    // With 3 options, between 1 and 3 correct answers pass; an empty list is reported here, and
    // the loops below then do nothing.
    if (((((Object[])Conversions.unwrapArray(correctOptions, Object.class)).length < 1) || 
      (((Object[])Conversions.unwrapArray(correctOptions, Object.class)).length > ((Object[])Conversions.unwrapArray(options, Object.class)).length))) {
      final EStructuralFeature correctFeature = fCorrect.eClass().getEStructuralFeature("fieldvalue");
      final ValidatorIssue correctIssue = new ValidatorIssue(IssueSeverity.ERROR, "The number of correct elements must be between 1 and the number of options", fCorrect, correctFeature);
      issues.add(correctIssue);
    }
    // Correct answers are 1-based option positions: with 3 options, 1 to 3 pass and 0 or 4 are
    // reported on that number's num attribute, using the same message as the count check.
    for (int i = 0; (i < ((Object[])Conversions.unwrapArray(correctOptions, Object.class)).length); i++) {
      {
        final ContentElement element = correctOptions.get(i);
        final upctforma.Number correct = ((upctforma.Number) element);
        if (((correct.getNum() < 1) || 
          (correct.getNum() > ((Object[])Conversions.unwrapArray(options, Object.class)).length))) {
          final EStructuralFeature numFeature = correct.eClass().getEStructuralFeature("num");
          ValidatorIssue _validatorIssue_3 = new ValidatorIssue(IssueSeverity.ERROR, "The number of correct elements must be between 1 and the number of options", correct, numFeature);
          final ValidatorIssue numIssue = _validatorIssue_3;
          issues.add(numIssue);
        }
      }
    }
    // Same pairwise scan as for options but comparing answer numbers, so listing 2 twice raises
    // one error on the correct-answers field.
    final Functions.Function1<ContentElement, Boolean> _function_1 = (ContentElement first) -> {
      final Functions.Function1<ContentElement, Boolean> _function_2 = (ContentElement second) -> {
        return Boolean.valueOf(((first != second) && (((upctforma.Number) first).getNum() == ((upctforma.Number) second).getNum())));
      };
      return Boolean.valueOf(IterableExtensions.<ContentElement>exists(correctOptions, _function_2));
    };
    boolean _exists_1 = IterableExtensions.<ContentElement>exists(correctOptions, _function_1);
    if (_exists_1) {
      final EStructuralFeature repeatedCorrectFeature = fCorrect.eClass().getEStructuralFeature("fieldvalue");
      ValidatorIssue _validatorIssue_3 = new ValidatorIssue(IssueSeverity.ERROR, "No repeated correct elements allowed", fCorrect, repeatedCorrectFeature);
      final ValidatorIssue repeatedCorrectIssue = _validatorIssue_3;
      issues.add(repeatedCorrectIssue);
    }
    return issues;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    final Widget w = ((Widget) obj);
    // check runs only when base validation reports nothing; its casts and fixed indexes throw on
    // any element of another shape.
    final List<ValidatorIssue> issues = super.validate(w);
    boolean _isEmpty = issues.isEmpty();
    if (_isEmpty) {
      final List<ValidatorIssue> moreIssues = this.check(w);
      issues.addAll(moreIssues);
    }
    return issues;
  }
}
