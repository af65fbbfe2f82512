/*
 * Validates a related-unit item widget whose first element is a text and whose help string must
 * hold visible characters. validate runs the inherited widget validation and calls check only when
 * that yields no issues. check reports a help string that is empty after trimming, then validates
 * the text element.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentElement;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetRelatedUnitItemValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    final TextValidator textValidator = new TextValidator();
    final ContentElement widgetElement = w.getWidgetelements().get(0);
    final Text tUrl = ((Text) widgetElement);
    // Because of the trim, help made only of spaces, such as "   ", has length 0 and is reported
    // on the help attribute.
    final int helpLength = w.getHelp().trim().length();
    boolean _equals = (helpLength == 0);
    if (_equals) {
      final EStructuralFeature helpFeature = w.eClass().getEStructuralFeature("help");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The item must have a non-empty text", w, helpFeature);
      issues.add(issue);
    }
    ArrayList<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(tUrl);
    issues.addAll(_checkHasNonSpaceOrEmptyText);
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
