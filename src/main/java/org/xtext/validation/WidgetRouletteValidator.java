/*
 * Validates a roulette quiz widget whose first element is a record holding, in order, a lives
 * count, a time text and a list of category records. validate first runs the inherited widget
 * checks and calls check only when those return no issues. check gathers every problem into one
 * list rather than stopping at the first: the category count, the lives, the time format, then the
 * name and questions of each category, and finally a duplicate-name test across all categories.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetRouletteValidator extends WidgetValidator {
  /**
   * Upper bound for the category list; the lower bound of 1 is written inline in the test below
   * and in its message.
   */
  private final int MAX_CATEGORIES = 8;
  
  /**
   * The casts and fixed indexes assume the record layout described above; an element of another
   * type or a shorter field list throws ClassCastException or IndexOutOfBoundsException instead of
   * producing an issue.
   */
  private List<ValidatorIssue> check(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      TextValidator textValidator = new TextValidator();
      EList<ContentElement> _widgetelements = w.getWidgetelements();
      ContentElement _get = _widgetelements.get(0);
      RecordValue content = ((RecordValue) _get);
      EList<FieldValue> _recordvalues = content.getRecordvalues();
      FieldValue fLifes = _recordvalues.get(0);
      EList<FieldValue> _recordvalues_1 = content.getRecordvalues();
      FieldValue fTime = _recordvalues_1.get(1);
      EList<FieldValue> _recordvalues_2 = content.getRecordvalues();
      FieldValue fCategories = _recordvalues_2.get(2);
      ContentElement _fieldvalue = fLifes.getFieldvalue();
      final upctforma.Number nLifes = ((upctforma.Number) _fieldvalue);
      ContentElement _fieldvalue_1 = fTime.getFieldvalue();
      final Text tTime = ((Text) _fieldvalue_1);
      ContentElement _fieldvalue_2 = fCategories.getFieldvalue();
      final ListValue lCategories = ((ListValue) _fieldvalue_2);
      final int lifes = nLifes.getNum();
      final String time = tTime.getHtml();
      // The list is converted to an array only to take its size, so this is the category count: 0
      // or 9 categories raise the error, 1 to 8 do not.
      int _length = ((Object[])Conversions.unwrapArray(lCategories.getListvalues(), Object.class)).length;
      boolean _lessThan = (_length < 1);
      boolean _boolOr = false;
      if (_lessThan) {
        _boolOr = true;
      } else {
        int _length_1 = ((Object[])Conversions.unwrapArray(lCategories.getListvalues(), Object.class)).length;
        boolean _greaterThan = (_length_1 > this.MAX_CATEGORIES);
        _boolOr = _greaterThan;
      }
      if (_boolOr) {
        String message = String.format("The number of categories must be between 1 and %s", Integer.valueOf(this.MAX_CATEGORIES));
        EClass _eClass = fCategories.eClass();
        EStructuralFeature fieldvalue = _eClass.getEStructuralFeature("fieldvalue");
        ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, message, fCategories, fieldvalue);
        issues.add(issue);
      }
      // Zero and negative lives are rejected; there is no upper limit.
      if ((lifes < 1)) {
        EClass _eClass_1 = nLifes.eClass();
        EStructuralFeature lifesFeature = _eClass_1.getEStructuralFeature("num");
        ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "The number of lifes must be greater than 0", nLifes, lifesFeature);
        issues.add(issue_1);
      }
      // An empty or "0" time means no time limit; anything else must be hh:mm:ss
      if (((time.length() > 0) && (!time.equals("0")))) {
        // String.split drops trailing empty strings, so "1:2:" yields two parts and gets the
        // format error, while "1::3" yields three parts and fails later when the empty middle part
        // is parsed.
        final String[] parts = time.split(":");
        int _length_2 = parts.length;
        boolean _notEquals = (_length_2 != 3);
        if (_notEquals) {
          EClass _eClass_2 = tTime.eClass();
          EStructuralFeature field = _eClass_2.getEStructuralFeature("html");
          ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, "The time must be empty, zero or in the following format: hh:mm:ss", tTime, field);
          issues.add(issue_2);
        } else {
          // Only reached with exactly three parts, so i is 0, 1 or 2 and the switch always assigns
          // a term.
          for (int i = 0; (i < parts.length); i++) {
            {
              String _switchResult = null;
              switch (i) {
                case 0:
                  _switchResult = "hours";
                  break;
                case 1:
                  _switchResult = "minutes";
                  break;
                case 2:
                  _switchResult = "seconds";
                  break;
              }
              final String term = _switchResult;
              try {
                final int n = Integer.parseInt(parts[i]);
                // The same 0 to 59 range applies to all three parts, hours included: "00:75:10"
                // reports the minutes, and "-1:00:00" parses to -1 and reports the hours. Each bad
                // part adds its own issue, so one time can produce up to three.
                if (((n < 0) || (n > 59))) {
                  String _format_1 = String.format("Invalid %s value", term);
                  String msg = _format_1;
                  EClass _eClass_3 = tTime.eClass();
                  EStructuralFeature field_1 = _eClass_3.getEStructuralFeature("html");
                  ValidatorIssue _validatorIssue_3 = new ValidatorIssue(IssueSeverity.ERROR, msg, tTime, field_1);
                  ValidatorIssue issue_3 = _validatorIssue_3;
                  issues.add(issue_3);
                }
              } catch (final Throwable _t) {
                // Reached when parseInt throws NumberFormatException, as for "ab" or an empty
                // part; this message uses the capitalised term, for example "Invalid Minutes
                // value". Throwables that are not Exceptions are rethrown unchanged through
                // sneakyThrow.
                if (_t instanceof Exception) {
                  String _firstUpper = StringExtensions.toFirstUpper(term);
                  String _format_1 = String.format("Invalid %s value", _firstUpper);
                  String msg = _format_1;
                  EClass _eClass_3 = tTime.eClass();
                  EStructuralFeature field_1 = _eClass_3.getEStructuralFeature("html");
                  ValidatorIssue _validatorIssue_3 = new ValidatorIssue(IssueSeverity.ERROR, msg, tTime, field_1);
                  ValidatorIssue issue_3 = _validatorIssue_3;
                  issues.add(issue_3);
                } else {
                  throw Exceptions.sneakyThrow(_t);
                }
              }
            }
          }
        }
      }
      final ArrayList<String> categoryNames = new ArrayList<String>();
      EList<ContentElement> _listvalues = lCategories.getListvalues();
      // Each category is a record whose field 0 is the name text and field 1 the list of
      // questions.
      for (final ContentElement category : _listvalues) {
        {
          RecordValue record = ((RecordValue) category);
          EList<FieldValue> _recordvalues_3 = record.getRecordvalues();
          FieldValue fQuestions = _recordvalues_3.get(1);
          EList<FieldValue> _recordvalues_4 = record.getRecordvalues();
          FieldValue fName = _recordvalues_4.get(0);
          ContentElement _fieldvalue_3 = fQuestions.getFieldvalue();
          final ListValue lQuestions = ((ListValue) _fieldvalue_3);
          ContentElement _fieldvalue_4 = fName.getFieldvalue();
          final Text tName = ((Text) _fieldvalue_4);
          String _html = tName.getHtml();
          // Names are trimmed before being collected, so "Art" and " Art " count as the same name
          // in the duplicate test; blank names are still collected, so two blank names also count
          // as a repeat.
          String _trim = _html.trim();
          categoryNames.add(_trim);
          List<ValidatorIssue> _checkHasNonSpaceOrEmptyText = textValidator.checkHasNonSpaceOrEmptyText(tName);
          issues.addAll(_checkHasNonSpaceOrEmptyText);
          int _length_3 = ((Object[])Conversions.unwrapArray(lQuestions.getListvalues(), Object.class)).length;
          boolean _equals = (_length_3 == 0);
          // Each category with no questions gets its own error on its questions field.
          if (_equals) {
            EClass _eClass_4 = fQuestions.eClass();
            EStructuralFeature fieldvalue_1 = _eClass_4.getEStructuralFeature("fieldvalue");
            ValidatorIssue _validatorIssue_4 = new ValidatorIssue(IssueSeverity.ERROR, "The category must have at least one question", fQuestions, fieldvalue_1);
            ValidatorIssue issue_4 = _validatorIssue_4;
            issues.add(issue_4);
          }
        }
      }
      // A set smaller than the list means some category name occurs twice
      int _length_3 = ((Object[])Conversions.unwrapArray(new HashSet<String>(categoryNames), Object.class)).length;
      int _length_4 = ((Object[])Conversions.unwrapArray(categoryNames, Object.class)).length;
      // String equality is case-sensitive, so "Art" and "art" are not repeats; only one issue is
      // raised however many names repeat.
      boolean _notEquals_1 = (_length_3 != _length_4);
      if (_notEquals_1) {
        EClass _eClass_4 = fCategories.eClass();
        EStructuralFeature f = _eClass_4.getEStructuralFeature("fieldvalue");
        ValidatorIssue _validatorIssue_4 = new ValidatorIssue(IssueSeverity.ERROR, "Category names may not be repeated", fCategories, f);
        ValidatorIssue issue_4 = _validatorIssue_4;
        issues.add(issue_4);
      }
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject obj) {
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
