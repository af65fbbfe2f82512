/*
 * Checks a Column model object and returns every problem it finds as a list of error issues,
 * without stopping at the first one. It reports an empty column, each direct child that is itself
 * a Column or a Row, and a width that is not an integer between the two bounds inclusive. Each
 * issue names the object and the feature, looked up by name on its EClass, so that an editor can
 * mark the right spot.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;

import upctforma.Column;
import upctforma.ContentElement;
import upctforma.Row;

@SuppressWarnings("all")
public class ColumnValidator extends CustomValidator {
  /**
   * These are the inclusive bounds of the accepted width, and both also appear in the error
   * message text.
   */
  private final int MIN_WIDTH = 1;
  
  private final int MAX_WIDTH = 12;
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final Column column = ((Column) obj);
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      // The elements list is copied to an array only to count it, and zero elements gives the
      // empty-column error.
      int _length = (((Object[])Conversions.unwrapArray(column.getElements(), Object.class))).length;
      boolean _equals = (_length == 0);
      if (_equals) {
        final EStructuralFeature elementsFeature = column.eClass().getEStructuralFeature("elements");
        final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The column must not be empty", column, elementsFeature);
        issues.add(issue);
      }
      // This loop runs even after the empty check, and with no elements it does nothing. Each
      // offending child gets its own issue carrying index i, so two nested rows give two issues.
      for (int i = 0; (i < (((Object[])Conversions.unwrapArray(column.getElements(), Object.class))).length); i++) {
        {
          final ContentElement element = column.getElements().get(i);
          boolean _matched = false;
          // The issue is attached to the child element, not the column, together with the column's
          // elements feature and the child's position.
          if (element instanceof Column) {
            _matched=true;
            final EStructuralFeature elementsFeature_1 = column.eClass().getEStructuralFeature("elements");
            final ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "A column cannot have another column", element, elementsFeature_1, i);
            issues.add(issue_1);
          }
          if (!_matched) {
            if (element instanceof Row) {
              _matched=true;
              final EStructuralFeature elementsFeature_2 = column.eClass().getEStructuralFeature("elements");
              final ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, "A column cannot have a row", element, elementsFeature_2, i);
              issues.add(issue_2);
            }
          }
        }
      }
      try {
        // For example, "13" parses to 13, which is above 12, so an error is added; "0" gives one
        // too, while "12" passes.
        final int width = Integer.parseInt(column.getWidth());
        if (((width < this.MIN_WIDTH) || (width > this.MAX_WIDTH))) {
          final String message = String.format("The width field must be a numeric string between %s and %s", Integer.valueOf(this.MIN_WIDTH), Integer.valueOf(this.MAX_WIDTH));
          final EStructuralFeature widthFeature = column.eClass().getEStructuralFeature("width");
          final ValidatorIssue issue_3 = new ValidatorIssue(IssueSeverity.ERROR, message, column, widthFeature);
          issues.add(issue_3);
        }
      } catch (final Throwable _t) {
        // A non-numeric or null width makes parseInt throw NumberFormatException, which lands here
        // and yields the same message as an out-of-range value. A Throwable that is not an
        // Exception is rethrown unchanged.
        if (_t instanceof Exception) {
          final String message_1 = String.format("The width field must be a numeric string between %s and %s", Integer.valueOf(this.MIN_WIDTH), Integer.valueOf(this.MAX_WIDTH));
          final EStructuralFeature widthFeature_1 = column.eClass().getEStructuralFeature("width");
          final ValidatorIssue issue_4 = new ValidatorIssue(IssueSeverity.ERROR, message_1, column, widthFeature_1);
          issues.add(issue_4);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
}
