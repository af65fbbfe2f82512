/*
 * Checks that a ContentDefinition has a unit attached, and returns a list holding one error when
 * the unit reference is null, or an empty list otherwise.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import upctforma.ContentDefinition;
import upctforma.ContentUnit;

@SuppressWarnings("all")
public class ContentDefinitionValidator extends CustomValidator {
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final ContentDefinition cd = ((ContentDefinition) obj);
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      final ContentUnit unit = cd.getUnit();
      boolean _equals = (unit == null);
      if (_equals) {
        // The error is tied to the "unit" feature, so the marker lands on that reference.
        final EStructuralFeature unitFeature = cd.eClass().getEStructuralFeature("unit");
        final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The ContentDefinition must have a Unit", cd, unitFeature);
        issues.add(issue);
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
}
