/*
 * Checks a Section: it needs at least one row, and its name and title must each hold
 * non-whitespace text. Each failing rule adds its own error tied to the matching feature, so up to
 * three issues come back, in that order.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;

import upctforma.Section;

@SuppressWarnings("all")
public class SectionValidator extends CustomValidator {
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final Section section = ((Section) obj);
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      int _length = (((Object[])Conversions.unwrapArray(section.getRows(), Object.class))).length;
      boolean _equals = (_length == 0);
      if (_equals) {
        final EStructuralFeature rowsFeature = section.eClass().getEStructuralFeature("rows");
        final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The section must have at least one row", section, rowsFeature);
        issues.add(issue);
      }
      // The name feature is reported with a message about a bookmark. trim makes "  " count as
      // empty, and a null name would throw from trim rather than produce an issue.
      String _name = section.getName();
      String _trim = _name.trim();
      int _length_1 = _trim.length();
      boolean _equals_1 = (_length_1 == 0);
      if (_equals_1) {
        final EStructuralFeature nameFeature = section.eClass().getEStructuralFeature("name");
        final ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "The section must have a non empty bookmark", section, nameFeature);
        issues.add(issue_1);
      }
      // The same blank-text test as for name is applied here to the title feature.
      String _title = section.getTitle();
      String _trim_1 = _title.trim();
      int _length_2 = _trim_1.length();
      boolean _equals_2 = (_length_2 == 0);
      if (_equals_2) {
        final EStructuralFeature titleFeature = section.eClass().getEStructuralFeature("title");
        final ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, "The section must have a non empty title", section, titleFeature);
        issues.add(issue_2);
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
}
