/*
 * Returns one ERROR issue bound to the Text's html feature when the html is null or only
 * whitespace after trim, and an empty list otherwise.
 */
package org.xtext.validation;

import java.util.ArrayList;

import upctforma.Text;

@SuppressWarnings("all")
public class TextValidator {
  public ArrayList<ValidatorIssue> checkHasNonSpaceOrEmptyText(final Text text) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    if (((text.getHtml() == null) || text.getHtml().trim().isEmpty())) {
      issues.add(new ValidatorIssue(IssueSeverity.ERROR, "The text must not be empty", text, text.eClass().getEStructuralFeature("html")));
    }
    return issues;
  }
}
