/*
 * Checks a widget instance against its widget type by walking the content tree recursively and
 * collecting error issues rather than throwing. validate first requires a non-blank widget name,
 * then hands the widget to checkWidgetType, which compares its elements position by position with
 * the type's element types. Each element is dispatched by the kind of its expected type to the
 * list, record, simple, union or widget check, and these checks call back into one another for
 * nested values. A mismatch is reported on the containing object's named feature, with the
 * element's position when one applies, so every recursive call passes down the parent, feature
 * name and index that locate its element.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.ContentElement;
import upctforma.Field;
import upctforma.FieldValue;
import upctforma.Game;
import upctforma.Image;
import upctforma.ListType;
import upctforma.ListValue;
import upctforma.RecordType;
import upctforma.RecordValue;
import upctforma.SimpleElement;
import upctforma.SimpleType;
import upctforma.Text;
import upctforma.Type;
import upctforma.UnionType;
import upctforma.Video;
import upctforma.Widget;
import upctforma.WidgetType;

/**
 * Abstract validator for Widget objects with validate as its entry point; every check builds and
 * returns a fresh issue list that the caller merges, so no state is kept between calls.
 */
@SuppressWarnings("all")
public abstract class WidgetValidator extends CustomValidator {
  /**
   * Requires ce to be a ListValue, then checks every entry against the single element type
   * te.getListtype(), reporting entry problems on the list value's listvalues feature at entry
   * position j. If ce is not a list, one issue goes on parent's feature f at index i and no
   * entries are examined. An empty list yields no issues, and an element type that is none of the
   * five handled kinds leaves the entries unchecked.
   */
  private List<ValidatorIssue> checkListType(final ListType te, final ContentElement ce, final ContentElement parent, final String f, final int i) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    boolean _not = (!(ce instanceof ListValue));
    if (_not) {
      final EStructuralFeature feature = parent.eClass().getEStructuralFeature(f);
      String _message = String.format("The element is not a ListType");
      ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, _message, parent, feature, i);
      issues.add(_validatorIssue);
      return issues;
    }
    final ListValue lv = ((ListValue) ce);
    final String listFeature = "listvalues";
    final Type type = te.getListtype();
    // unwrapArray(...).length gives the number of entries and is re-evaluated on each pass of the
    // loop condition.
    for (int j = 0; (j < ((Object[])Conversions.unwrapArray(lv.getListvalues(), Object.class)).length); j++) {
      {
        final ContentElement elem = lv.getListvalues().get(j);
        boolean matched = false;
        // Only the first instanceof branch that fits runs; matched keeps the later branches from
        // running, in the manner of a switch on the type's kind.
        if ((!matched)) {
          if (type instanceof ListType) {
            matched=true;
            issues.addAll(this.checkListType(((ListType)type), elem, lv, listFeature, j));
          }
        }
        if ((!matched)) {
          if (type instanceof RecordType) {
            matched=true;
            issues.addAll(this.checkRecordType(((RecordType)type), elem, lv, listFeature, j));
          }
        }
        if ((!matched)) {
          if (type instanceof SimpleType) {
            matched=true;
            issues.addAll(this.checkSimpleType(((SimpleType)type), elem, lv, listFeature, j));
          }
        }
        if ((!matched)) {
          if (type instanceof UnionType) {
            matched=true;
            issues.addAll(this.checkUnionType(((UnionType)type), elem, lv, listFeature, j));
          }
        }
        if ((!matched)) {
          if (type instanceof WidgetType) {
            matched=true;
            issues.addAll(this.checkWidgetType(((WidgetType)type), elem, lv, listFeature, j));
          }
        }
      }
    }
    return issues;
  }
  
  /**
   * Reports an error on the widget's name feature when the name is empty after trimming, so a name
   * made only of spaces counts as missing; the message names the widget type to say which widget
   * is meant.
   */
  private List<ValidatorIssue> checkNameInParams(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      int _length = w.getName().trim().length();
      final boolean isEmptyName = (_length == 0);
      if (isEmptyName) {
        String _name = w.getWidgettype().getName();
        String _format = String.format("The widget %s must have a name", _name);
        final EStructuralFeature feature = w.eClass().getEStructuralFeature("name");
        ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, _format, w, feature);
        issues.add(_validatorIssue);
      }
      _xblockexpression = (issues);
    }
    return _xblockexpression;
  }
  
  /**
   * Requires ce to be a RecordValue whose fields line up by position with the record type's
   * fields. A count mismatch yields a single issue on parent's feature f, without an index, and
   * stops there, since pairing by position would not hold; for example a type with 3 fields and a
   * value with 2 reports "same number of fields (2) as its RecordType (3)". Otherwise each field j
   * is checked for its name and for its value's type.
   */
  private List<ValidatorIssue> checkRecordType(final RecordType te, final ContentElement ce, final ContentElement parent, final String f, final int i) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    boolean _not = (!(ce instanceof RecordValue));
    if (_not) {
      final EStructuralFeature feature = parent.eClass().getEStructuralFeature(f);
      String _message = String.format("The element is not a RecordType");
      ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, _message, parent, feature, i);
      issues.add(_validatorIssue);
      return issues;
    }
    final RecordValue rv = ((RecordValue) ce);
    final String rFeature = "recordvalues";
    int _length = ((Object[])Conversions.unwrapArray(te.getRecordtype(), Object.class)).length;
    int _length_1 = ((Object[])Conversions.unwrapArray(rv.getRecordvalues(), Object.class)).length;
    boolean _notEquals = (_length != _length_1);
    final boolean isDifferentLength = _notEquals;
    if (isDifferentLength) {
      String _format = String.format("The element does not have the same number of fields (%s) as its RecordType (%s)", 
        Integer.valueOf(((Object[])Conversions.unwrapArray(rv.getRecordvalues(), Object.class)).length), Integer.valueOf(((Object[])Conversions.unwrapArray(te.getRecordtype(), Object.class)).length));
      final EStructuralFeature feature = parent.eClass().getEStructuralFeature(f);
      ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, _format, parent, feature);
      issues.add(_validatorIssue);
      return issues;
    }
    for (int j = 0; (j < ((Object[])Conversions.unwrapArray(rv.getRecordvalues(), Object.class)).length); j++) {
      {
        final FieldValue field = rv.getRecordvalues().get(j);
        final ContentElement fieldValue = field.getFieldvalue();
        final Field fieldType = te.getRecordtype().get(j);
        final Type fieldTypeValue = fieldType.getFieldtype();
        // A wrong field name is reported on recordvalues at index j but does not skip the value
        // check below, so one field can yield two issues; e.g. type fields (a: IntType, b:
        // TextType) against values (a, c) reports that field 1 should be b instead of c and still
        // checks c's value against TextType.
        boolean _equals = field.getName().equals(fieldType.getName());
        boolean _not_1 = (!_equals);
        if (_not_1) {
          String _name = fieldType.getName();
          String _name_1 = field.getName();
          String _format_1 = String.format("The field does not have the same name as its Type: it should be %s instead of %s", _name, _name_1);
          final EStructuralFeature feature_1 = rv.eClass().getEStructuralFeature(rFeature);
          ValidatorIssue _validatorIssue_1 = new ValidatorIssue(IssueSeverity.ERROR, _format_1, rv, feature_1, j);
          issues.add(_validatorIssue_1);
        }
        boolean matched = false;
        if ((!matched)) {
          if (fieldTypeValue instanceof ListType) {
            matched=true;
            issues.addAll(this.checkListType(((ListType)fieldTypeValue), fieldValue, rv, rFeature, j));
          }
        }
        if ((!matched)) {
          if (fieldTypeValue instanceof RecordType) {
            matched=true;
            issues.addAll(this.checkRecordType(((RecordType)fieldTypeValue), fieldValue, rv, rFeature, j));
          }
        }
        if ((!matched)) {
          if (fieldTypeValue instanceof SimpleType) {
            matched=true;
            issues.addAll(this.checkSimpleType(((SimpleType)fieldTypeValue), fieldValue, rv, rFeature, j));
          }
        }
        if ((!matched)) {
          if (fieldTypeValue instanceof UnionType) {
            matched=true;
            issues.addAll(this.checkUnionType(((UnionType)fieldTypeValue), fieldValue, rv, rFeature, j));
          }
        }
        if ((!matched)) {
          if (fieldTypeValue instanceof WidgetType) {
            matched=true;
            issues.addAll(this.checkWidgetType(((WidgetType)fieldTypeValue), fieldValue, rv, rFeature, j));
          }
        }
      }
    }
    return issues;
  }
  
  /**
   * Checks ce against a built-in simple type chosen by name. Any accepts every element, even one
   * that is not a SimpleElement, so it returns before the SimpleElement test. For IntType,
   * TextType, GameType, VideoType and ImageType the element must also be the matching class
   * (Number, Text, Game, Video, Image); a name outside the switch accepts any SimpleElement.
   */
  private List<ValidatorIssue> checkSimpleType(final SimpleType te, final ContentElement ce, final ContentElement parent, final String f, final int i) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    boolean _equals = te.getName().equals("Any");
    final boolean isAny = _equals;
    if (isAny) {
      return issues;
    }
    // Every non-Any simple type first requires a SimpleElement; failing that gives the generic
    // message and returns, so each call adds at most one issue.
    boolean _not = (!(ce instanceof SimpleElement));
    if (_not) {
      final EStructuralFeature feature = parent.eClass().getEStructuralFeature(f);
      String _message = String.format("The element is not a SimpleType");
      ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, _message, parent, feature, i);
      issues.add(_validatorIssue);
      return issues;
    }
    String _name = te.getName();
    if (_name != null) {
      switch (_name) {
        case "IntType":
          boolean _not_1 = (!(ce instanceof upctforma.Number));
          if (_not_1) {
            final EStructuralFeature feature_1 = parent.eClass().getEStructuralFeature(f);
            String _message_1 = String.format("The element is not an IntType");
            ValidatorIssue _validatorIssue_1 = new ValidatorIssue(IssueSeverity.ERROR, _message_1, parent, feature_1, i);
            issues.add(_validatorIssue_1);
          }
          break;
        case "TextType":
          boolean _not_2 = (!(ce instanceof Text));
          if (_not_2) {
            final EStructuralFeature feature_2 = parent.eClass().getEStructuralFeature(f);
            String _message_2 = String.format("The element is not a TextType");
            ValidatorIssue _validatorIssue_2 = new ValidatorIssue(IssueSeverity.ERROR, _message_2, parent, feature_2, i);
            issues.add(_validatorIssue_2);
          }
          break;
        case "GameType":
          boolean _not_3 = (!(ce instanceof Game));
          if (_not_3) {
            final EStructuralFeature feature_3 = parent.eClass().getEStructuralFeature(f);
            String _message_3 = String.format("The element is not a GameType");
            ValidatorIssue _validatorIssue_3 = new ValidatorIssue(IssueSeverity.ERROR, _message_3, parent, feature_3, i);
            issues.add(_validatorIssue_3);
          }
          break;
        case "VideoType":
          boolean _not_4 = (!(ce instanceof Video));
          if (_not_4) {
            final EStructuralFeature feature_4 = parent.eClass().getEStructuralFeature(f);
            String _message_4 = String.format("The element is not a VideoType");
            ValidatorIssue _validatorIssue_4 = new ValidatorIssue(IssueSeverity.ERROR, _message_4, parent, feature_4, i);
            issues.add(_validatorIssue_4);
          }
          break;
        case "ImageType":
          boolean _not_5 = (!(ce instanceof Image));
          if (_not_5) {
            final EStructuralFeature feature_5 = parent.eClass().getEStructuralFeature(f);
            String _message_5 = String.format("The element is not an ImageType");
            ValidatorIssue _validatorIssue_5 = new ValidatorIssue(IssueSeverity.ERROR, _message_5, parent, feature_5, i);
            issues.add(_validatorIssue_5);
          }
          break;
        default:
          break;
      }
    }
    return issues;
  }
  
  /**
   * Accepts ce when at least one member type of the union fits it, and reports one issue on
   * parent's feature f at index i when none does. Members are tried in list order, so when several
   * fit, the first one decides which detailed check runs afterwards.
   */
  private List<ValidatorIssue> checkUnionType(final UnionType te, final ContentElement ce, final ContentElement parent, final String f, final int i) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    // Matches the first member type of the union that the element conforms to without issues
    final Functions.Function1<Type, Boolean> _function = (Type type) -> {
      boolean _switchResult = false;
      boolean matched = false;
      if ((!matched)) {
        if (type instanceof ListType) {
          matched=true;
          // Each probe runs the member's full check with index -1 and only asks whether it
          // returned no issues; the probe's issues are discarded, so a failed member leaves
          // nothing in the result.
          int _length = ((Object[])Conversions.unwrapArray(this.checkListType(((ListType)type), ce, parent, f, (-1)), Object.class)).length;
          _switchResult = (_length == 0);
        }
      }
      if ((!matched)) {
        if (type instanceof RecordType) {
          matched=true;
          int _length = ((Object[])Conversions.unwrapArray(this.checkRecordType(((RecordType)type), ce, parent, f, (-1)), Object.class)).length;
          _switchResult = (_length == 0);
        }
      }
      if ((!matched)) {
        if (type instanceof SimpleType) {
          matched=true;
          int _length = ((Object[])Conversions.unwrapArray(this.checkSimpleType(((SimpleType)type), ce, parent, f, (-1)), Object.class)).length;
          _switchResult = (_length == 0);
        }
      }
      if ((!matched)) {
        if (type instanceof UnionType) {
          matched=true;
          int _length = ((Object[])Conversions.unwrapArray(this.checkUnionType(((UnionType)type), ce, parent, f, (-1)), Object.class)).length;
          _switchResult = (_length == 0);
        }
      }
      if ((!matched)) {
        if (type instanceof WidgetType) {
          matched=true;
          // A widget member is probed by comparing widget type names only, not by the reference
          // and element checks of checkWidgetType; a widget whose type name fits is chosen here
          // and then fully checked below, where it can still produce issues.
          _switchResult = ((ce instanceof upctforma.Widget) && ((upctforma.Widget) ce).getWidgettype().getName().equals(((WidgetType)type).getName()));
        }
      }
      if ((!matched)) {
        _switchResult = false;
      }
      return Boolean.valueOf(_switchResult);
    };
    // findFirst returns null when no member fits, which includes a union with no members.
    final Type foundType = IterableExtensions.<Type>findFirst(te.getUniontype(), _function);
    if ((foundType == null)) {
      final Function<Type, String> _function_1 = (Type t) -> {
        return t.getName();
      };
      // Member names are joined with commas and no spaces; e.g. members IntType and TextType give
      // "The element is not one of the following types: IntType,TextType".
      final String message = String.format("The element is not one of the following types: %s", 
        te.getUniontype().stream().<String>map(_function_1).collect(Collectors.joining(",")));
      final EStructuralFeature feature = parent.eClass().getEStructuralFeature(f);
      ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, message, parent, feature, i);
      issues.add(_validatorIssue);
    } else {
      // The chosen member's check runs again to collect its issues; for non-widget members the
      // probe already ran the same call and found none, so this adds issues only for a widget type
      // whose name matched but whose type object or elements do not.
      boolean matched = false;
      if ((!matched)) {
        if (foundType instanceof ListType) {
          matched=true;
          List<ValidatorIssue> _issues = issues;
          List<ValidatorIssue> _checkListType = this.checkListType(((ListType) foundType), ce, parent, f, (-1));
          _issues.addAll(_checkListType);
        }
      }
      if ((!matched)) {
        if (foundType instanceof RecordType) {
          matched=true;
          List<ValidatorIssue> _issues_1 = issues;
          List<ValidatorIssue> _checkRecordType = this.checkRecordType(((RecordType) foundType), ce, parent, f, (-1));
          _issues_1.addAll(_checkRecordType);
        }
      }
      if ((!matched)) {
        if (foundType instanceof SimpleType) {
          matched=true;
          List<ValidatorIssue> _issues_2 = issues;
          List<ValidatorIssue> _checkSimpleType = this.checkSimpleType(((SimpleType) foundType), ce, parent, f, (-1));
          _issues_2.addAll(_checkSimpleType);
        }
      }
      if ((!matched)) {
        if (foundType instanceof UnionType) {
          matched=true;
          List<ValidatorIssue> _issues_3 = issues;
          List<ValidatorIssue> _checkUnionType = this.checkUnionType(((UnionType) foundType), ce, parent, f, (-1));
          _issues_3.addAll(_checkUnionType);
        }
      }
      if ((!matched)) {
        if (foundType instanceof WidgetType) {
          matched=true;
          List<ValidatorIssue> _issues_4 = issues;
          List<ValidatorIssue> _checkWidgetType = this.checkWidgetType(((WidgetType) foundType), ce, parent, f, (-1));
          _issues_4.addAll(_checkWidgetType);
        }
      }
    }
    return issues;
  }
  
  /**
   * Requires ce to be a Widget of exactly type te whose elements match the type's element types
   * one to one. The type is compared by reference, so two distinct WidgetType objects with the
   * same name count as different here. Type and count mismatches are reported on the widget
   * itself, on its widgettype or widgetelements feature, and end the check.
   */
  private List<ValidatorIssue> checkWidgetType(final WidgetType te, final ContentElement ce, final ContentElement parent, final String f, final int i) {
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    // Only this first failure is placed on parent; when validate starts the walk, ce is the widget
    // itself and parent is null, so this branch is not taken and parent is never read.
    boolean _not = (!(ce instanceof Widget));
    if (_not) {
      final EStructuralFeature feature = parent.eClass().getEStructuralFeature(f);
      String _message = String.format("The element is not of WidgetType");
      ValidatorIssue _validatorIssue = new ValidatorIssue(IssueSeverity.ERROR, _message, parent, feature, i);
      issues.add(_validatorIssue);
      return issues;
    }
    final Widget w = ((Widget) ce);
    final WidgetType widgetType = w.getWidgettype();
    boolean _notEquals = (te != widgetType);
    final boolean isDifferentType = _notEquals;
    if (isDifferentType) {
      String _name = w.getWidgettype().getName();
      String _name_1 = te.getName();
      String _format = String.format("The element does not have the same Widget Type: %s != %s", _name, _name_1);
      final EStructuralFeature feature_1 = w.eClass().getEStructuralFeature("widgettype");
      ValidatorIssue _validatorIssue_1 = new ValidatorIssue(IssueSeverity.ERROR, _format, w, feature_1);
      issues.add(_validatorIssue_1);
      return issues;
    }
    final EList<ContentElement> elements = w.getWidgetelements();
    final EList<Type> typeElements = te.getWidgettypeelements();
    int _length = ((Object[])Conversions.unwrapArray(elements, Object.class)).length;
    int _length_1 = ((Object[])Conversions.unwrapArray(typeElements, Object.class)).length;
    // Counts must agree before pairing; e.g. a widget with 2 elements under a type declaring 3
    // gives one issue and no per-element checks.
    final boolean isDifferentCount = (_length != _length_1);
    if (isDifferentCount) {
      String _name_2 = w.getWidgettype().getName();
      String _format_1 = String.format("The widget %s does not have the same number of elements as its type", _name_2);
      final EStructuralFeature feature_2 = w.eClass().getEStructuralFeature("widgetelements");
      ValidatorIssue _validatorIssue_2 = new ValidatorIssue(IssueSeverity.ERROR, _format_1, w, feature_2);
      issues.add(_validatorIssue_2);
      return issues;
    }
    final String wFeature = "widgetelements";
    // Element j is checked against type element j with the widget as parent, so nested failures
    // point at widgetelements index j.
    for (int j = 0; (j < ((Object[])Conversions.unwrapArray(elements, Object.class)).length); j++) {
      {
        final ContentElement c = elements.get(j);
        final Type t = typeElements.get(j);
        boolean matched = false;
        if ((!matched)) {
          if (t instanceof ListType) {
            matched=true;
            issues.addAll(this.checkListType(((ListType)t), c, w, wFeature, j));
          }
        }
        if ((!matched)) {
          if (t instanceof RecordType) {
            matched=true;
            issues.addAll(this.checkRecordType(((RecordType)t), c, w, wFeature, j));
          }
        }
        if ((!matched)) {
          if (t instanceof SimpleType) {
            matched=true;
            issues.addAll(this.checkSimpleType(((SimpleType)t), c, w, wFeature, j));
          }
        }
        if ((!matched)) {
          if (t instanceof UnionType) {
            matched=true;
            issues.addAll(this.checkUnionType(((UnionType)t), c, w, wFeature, j));
          }
        }
        if ((!matched)) {
          if (t instanceof WidgetType) {
            matched=true;
            issues.addAll(this.checkWidgetType(((WidgetType)t), c, w, wFeature, j));
          }
        }
      }
    }
    return issues;
  }
  
  /**
   * Casts eObj to Widget, so any other object fails with a ClassCastException. Name issues are
   * listed first, then the type check, which starts from the widget's own declared type; passing a
   * null parent and an empty feature name works because the root widget passes the instanceof and
   * reference tests, the only places that would read them.
   */
  @Override
  public List<ValidatorIssue> validate(final EObject eObj) {
    final Widget w = ((Widget) eObj);
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    List<ValidatorIssue> _checkNameInParams = this.checkNameInParams(w);
    issues.addAll(_checkNameInParams);
    List<ValidatorIssue> _checkWidgetType = this.checkWidgetType(w.getWidgettype(), w, null, "", (-1));
    issues.addAll(_checkWidgetType);
    return issues;
  }
}
