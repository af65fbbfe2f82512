/*
 * Checks a Row and returns one error when it has no columns and no template in use, or an empty
 * list otherwise.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;

import upctforma.Row;

@SuppressWarnings("all")
public class RowValidator extends CustomValidator {
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final Row row = ((Row) obj);
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      int _length = (((Object[])Conversions.unwrapArray(row.getColumns(), Object.class))).length;
      // Both conditions must hold for the error, so a row with zero columns but a non-null
      // usetemplate passes, as does any row that has at least one column.
      boolean _equals = (_length == 0 && row.getUsetemplate() == null);
      if (_equals) {
        final EStructuralFeature columnsFeature = row.eClass().getEStructuralFeature("columns");
        final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The row must have at least one column", row, columnsFeature);
        issues.add(issue);
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
}
