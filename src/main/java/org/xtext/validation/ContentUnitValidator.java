/*
 * Checks a ContentUnit: it must hold at least one section, and each of its text attributes name,
 * author, email, idunidad, institution and theme must contain something other than whitespace.
 * Every failed rule adds its own error, so a unit that fails all of them gets seven issues in one
 * pass. Each issue points at the matching feature, found by name on the object's EClass.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class ContentUnitValidator extends CustomValidator {
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final ContentUnit cu = ((ContentUnit) obj);
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      // The sections list is turned into an array only to read its size.
      int _length = (((Object[])Conversions.unwrapArray(cu.getSections(), Object.class))).length;
      boolean _equals = (_length == 0);
      if (_equals) {
        final EStructuralFeature sectionsFeature = cu.eClass().getEStructuralFeature("sections");
        final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have at least one Section", cu, sectionsFeature);
        issues.add(issue);
      }
      // trim() runs before the length test, so "   " counts as empty just like "". The value
      // itself is not checked for null, and a null name would make trim throw
      // NullPointerException, so the model must supply a string here.
      String _name = cu.getName();
      String _trim = _name.trim();
      int _length_1 = _trim.length();
      boolean _equals_1 = (_length_1 == 0);
      if (_equals_1) {
        final EStructuralFeature nameFeature = cu.eClass().getEStructuralFeature("name");
        final ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have a non-empty name", cu, nameFeature);
        issues.add(issue_1);
      }
      // This follows the same pattern as name: only emptiness is tested, so any non-blank text
      // passes, and " x " is accepted.
      String _author = cu.getAuthor();
      String _trim_1 = _author.trim();
      int _length_2 = _trim_1.length();
      boolean _equals_2 = (_length_2 == 0);
      if (_equals_2) {
        final EStructuralFeature authorFeature = cu.eClass().getEStructuralFeature("author");
        final ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have a non-empty author", cu, authorFeature);
        issues.add(issue_2);
      }
      String _email = cu.getEmail();
      String _trim_2 = _email.trim();
      int _length_3 = _trim_2.length();
      boolean _equals_3 = (_length_3 == 0);
      if (_equals_3) {
        final EStructuralFeature emailFeature = cu.eClass().getEStructuralFeature("email");
        final ValidatorIssue issue_3 = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have a non-empty email", cu, emailFeature);
        issues.add(issue_3);
      }
      // The feature name "idunidad" must match the metamodel attribute exactly, or
      // getEStructuralFeature returns null for the issue.
      String _idunidad = cu.getIdunidad();
      String _trim_3 = _idunidad.trim();
      int _length_4 = _trim_3.length();
      boolean _equals_4 = (_length_4 == 0);
      if (_equals_4) {
        final EStructuralFeature idFeature = cu.eClass().getEStructuralFeature("idunidad");
        final ValidatorIssue issue_4 = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have a non-empty identifier", cu, idFeature);
        issues.add(issue_4);
      }
      String _institution = cu.getInstitution();
      String _trim_4 = _institution.trim();
      int _length_5 = _trim_4.length();
      boolean _equals_5 = (_length_5 == 0);
      if (_equals_5) {
        final EStructuralFeature institutionFeature = cu.eClass().getEStructuralFeature("institution");
        final ValidatorIssue issue_5 = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have a non-empty institution", cu, institutionFeature);
        issues.add(issue_5);
      }
      // Theme is the last check, so the returned list follows check order, with sections first and
      // theme last.
      String _theme = cu.getTheme();
      String _trim_5 = _theme.trim();
      int _length_6 = _trim_5.length();
      boolean _equals_6 = (_length_6 == 0);
      if (_equals_6) {
        final EStructuralFeature themeFeature = cu.eClass().getEStructuralFeature("theme");
        final ValidatorIssue issue_6 = new ValidatorIssue(IssueSeverity.ERROR, "The Unit must have a non-empty theme", cu, themeFeature);
        issues.add(issue_6);
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
}
