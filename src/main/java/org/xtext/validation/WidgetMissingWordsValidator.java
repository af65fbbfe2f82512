/*
 * Checks a widget whose first element is a list of sentence records, each pairing a text phrase
 * with a list of accepted text combinations. validate first runs the inherited widget validation
 * and calls check only when that returns no issues, appending check's findings to the same list.
 * check reports an empty sentence list. Then, for every sentence, it validates the phrase text,
 * requires exactly one input marker in the phrase HTML, validates each combination text, and
 * reports an empty combination list on its field.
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
public class WidgetMissingWordsValidator extends WidgetValidator {
  /**
   * Literal placeholder counted in each phrase's HTML; its length is the divisor in the marker
   * count below.
   */
  private final String INPUT_MARKER = "[blank]";
  
  private List<ValidatorIssue> check(final Widget w) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    final TextValidator textValidator = new TextValidator();
    final ContentElement widgetElement = w.getWidgetelements().get(0);
    final ListValue questions = ((ListValue) widgetElement);
    // An empty sentence list is reported against the widget's element at index 0, but the loop
    // below still runs and simply visits nothing.
    int _length = ((Object[])Conversions.unwrapArray(questions.getListvalues(), Object.class)).length;
    boolean _equals = (_length == 0);
    if (_equals) {
      final EStructuralFeature widgetFeature = w.eClass().getEStructuralFeature("widgetelements");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The widget must have at least one element", w, widgetFeature, 0);
      issues.add(issue);
    }
    EList<ContentElement> _listvalues = questions.getListvalues();
    for (final ContentElement sentence : _listvalues) {
      {
        // Each sentence must be a record with the phrase in field 0 and the combinations list in
        // field 1; any other shape throws on these casts or indexes.
        final RecordValue record = ((RecordValue) sentence);
        final ContentElement phraseElement = record.getRecordvalues().get(0).getFieldvalue();
        final Text phrase = ((Text) phraseElement);
        final FieldValue fCombinations = record.getRecordvalues().get(1);
        final ContentElement combinationsElement = fCombinations.getFieldvalue();
        final ListValue combinations = ((ListValue) combinationsElement);
        ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(phrase);
        issues.addAll(_checkHasNonSpaceOrEmptyText);
        // Counts non-overlapping markers by how much the HTML shrinks when they are removed: for
        // "a [blank] b" the length drops from 11 to 4, so 7 / 7 gives a count of 1, while zero or
        // two markers both raise the error.
        final int htmlLength = phrase.getHtml().length();
        final int replacedLength = phrase.getHtml().replace(this.INPUT_MARKER, "").length();
        final int difference = (htmlLength - replacedLength);
        final int markerLength = this.INPUT_MARKER.length();
        final int count = (difference / markerLength);
        if ((count != 1)) {
          final String message = String.format("The question must have exactly one %s marker", this.INPUT_MARKER);
          final EStructuralFeature htmlFeature = phrase.eClass().getEStructuralFeature("html");
          final ValidatorIssue phraseIssue = new ValidatorIssue(IssueSeverity.ERROR, message, phrase, htmlFeature);
          issues.add(phraseIssue);
        }
        int _length_1 = ((Object[])Conversions.unwrapArray(combinations.getListvalues(), Object.class)).length;
        boolean _equals_1 = (_length_1 == 0);
        if (_equals_1) {
          final EStructuralFeature fieldFeature = fCombinations.eClass().getEStructuralFeature("fieldvalue");
          final ValidatorIssue combinationsIssue = new ValidatorIssue(IssueSeverity.ERROR, "The element must have at least one valid combination", fCombinations, fieldFeature);
          issues.add(combinationsIssue);
        }
        EList<ContentElement> _listvalues_1 = combinations.getListvalues();
        for (final ContentElement combination : _listvalues_1) {
          // Every combination is cast to Text, so a non-text entry throws instead of being
          // reported.
          ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText_1 = textValidator.checkHasNonSpaceOrEmptyText(((Text) combination));
          issues.addAll(_checkHasNonSpaceOrEmptyText_1);
        }
      }
    }
    return issues;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    // Issues from check are added onto the list returned by super.validate, so that list must
    // accept additions.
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
