/*
 * Checks a table widget whose first element is a record with a column list in field 0 and a row
 * list in field 1. validate runs the inherited widget checks first and calls check only when they
 * report nothing. check requires both lists to be non-empty and every column entry to pass
 * TextValidator's blank-text check, collecting all issues in one list.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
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
public class WidgetTableValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      TextValidator textValidator = new TextValidator();
      EList<ContentElement> _widgetelements = w.getWidgetelements();
      ContentElement _get = _widgetelements.get(0);
      RecordValue recElem = ((RecordValue) _get);
      EList<FieldValue> _recordvalues = recElem.getRecordvalues();
      FieldValue cols = _recordvalues.get(0);
      EList<FieldValue> _recordvalues_1 = recElem.getRecordvalues();
      FieldValue rows = _recordvalues_1.get(1);
      ContentElement _fieldvalue = cols.getFieldvalue();
      ListValue colList = ((ListValue) _fieldvalue);
      ContentElement _fieldvalue_1 = rows.getFieldvalue();
      ListValue rowList = ((ListValue) _fieldvalue_1);
      // The two emptiness tests run independently, so a table with neither columns nor rows gets
      // two issues, each on its own field value.
      int _length = ((Object[])Conversions.unwrapArray(colList.getListvalues(), Object.class)).length;
      boolean _equals = (_length == 0);
      if (_equals) {
        EClass _eClass = cols.eClass();
        EStructuralFeature fieldvalue = _eClass.getEStructuralFeature("fieldvalue");
        ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The table must have at least one column", cols, fieldvalue);
        issues.add(issue);
      }
      int _length_1 = ((Object[])Conversions.unwrapArray(rowList.getListvalues(), Object.class)).length;
      boolean _equals_1 = (_length_1 == 0);
      if (_equals_1) {
        EClass _eClass_1 = rows.eClass();
        EStructuralFeature fieldvalue_1 = _eClass_1.getEStructuralFeature("fieldvalue");
        ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "The table must have at least one row", rows, fieldvalue_1);
        issues.add(issue_1);
      }
      // Only column entries are cast to Text and checked; row entries are counted above and not
      // inspected further in this method.
      EList<ContentElement> _listvalues = colList.getListvalues();
      for (final ContentElement col : _listvalues) {
        issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(((Text) col)));
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
    // The cast requires obj to be a Widget; any other EObject throws ClassCastException before the
    // superclass is called.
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
