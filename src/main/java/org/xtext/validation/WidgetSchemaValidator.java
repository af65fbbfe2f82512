/*
 * Checks a schema widget whose first element must be a list of images, requiring at least one
 * image. validate runs the inherited widget checks first and calls check only when they report
 * nothing, adding check's issues to the list the superclass returned.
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
import upctforma.ListValue;
import upctforma.Widget;

@SuppressWarnings("all")
public class WidgetSchemaValidator extends WidgetValidator {
  private List<ValidatorIssue> check(final Widget w) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      EList<ContentElement> _widgetelements = w.getWidgetelements();
      ContentElement _get = _widgetelements.get(0);
      ListValue image = ((ListValue) _get);
      int _length = ((Object[])Conversions.unwrapArray(image.getListvalues(), Object.class)).length;
      boolean _equals = (_length == 0);
      if (_equals) {
        EClass _eClass = w.eClass();
        // The error is attached to the widget's widgetelements feature, with 0 passed as the final
        // constructor argument, rather than to anything inside the image list.
        EStructuralFeature widgetelement = _eClass.getEStructuralFeature("widgetelements");
        ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, 
          "The schema must have at least one image", w, widgetelement, 0);
        issues.add(issue);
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
