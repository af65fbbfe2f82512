/*
 * Checks an Image: it must have non-blank alt text, and its url is tested by a rule chosen from
 * the type of the ContentUnit that contains it. LOCAL and SCORM units need the url to be an inline
 * base64 data URI. INTEROPERABILITY, OPEN, PREVIEW and GAMIFICATION units need a url that starts
 * with "/" or that ResourceHelper accepts. The alt error, if any, comes first in the returned
 * list.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.xtext.generator.helpers.ResourceHelper;

import upctforma.ContentUnit;
import upctforma.ContentUnitType;
import upctforma.Image;

@SuppressWarnings("all")
public class ImageValidator extends CustomValidator {
  /**
   * The pattern must match the whole string: "data:", an optional type/subtype, ";base64," and
   * then base64 characters with at most two trailing "=". For example, "data:;base64,QUJD" matches
   * because the type may be left out.
   */
  private static final Pattern BASE64_PATTERN = Pattern.compile("^data:([-\\w.]+/[-\\w.+]+)?;base64\\,[A-Za-z0-9+/]*={0,2}$");
  
  /**
   * An error is added only when the url neither starts with "/" nor passes
   * ResourceHelper.isIndieResource, and the helper is not called for urls that start with "/".
   */
  private ArrayList<ValidatorIssue> checkValidRemoteURL(final Image image) {
    final String url = image.getUrl();
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    boolean _and = false;
    boolean _startsWith = url.startsWith("/");
    boolean _not = (!_startsWith);
    if (!_not) {
      _and = false;
    } else {
      boolean _isIndieResource = ResourceHelper.isIndieResource(url);
      boolean _not_1 = (!_isIndieResource);
      _and = _not_1;
    }
    if (_and) {
      final String message = String.format("The image does not have a valid URL: %s", url);
      final EStructuralFeature urlFeature = image.eClass().getEStructuralFeature("url");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, message, image, urlFeature);
      issues.add(issue);
    }
    return issues;
  }
  
  private ArrayList<ValidatorIssue> checkValidLocalURL(final Image image) {
    final String url = image.getUrl();
    final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
    // matches() needs the full url to fit the pattern, so any extra text, such as a trailing
    // space, fails.
    Matcher _matcher = ImageValidator.BASE64_PATTERN.matcher(url);
    boolean _matches = _matcher.matches();
    boolean _not = (!_matches);
    if (_not) {
      final EStructuralFeature urlFeature = image.eClass().getEStructuralFeature("url");
      final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The image is not a valid BASE64 value", image, urlFeature);
      issues.add(issue);
    }
    return issues;
  }
  
  public List<ValidatorIssue> check(final Image image) {
    List<ValidatorIssue> _xblockexpression = null;
    {
      final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
      String _alt = image.getAlt();
      String _trim = _alt.trim();
      int _length = _trim.length();
      boolean _equals = (_length == 0);
      if (_equals) {
        final EStructuralFeature altFeature = image.eClass().getEStructuralFeature("alt");
        final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The image must have an alternative text", image, altFeature);
        issues.add(issue);
      }
      // Walks up the containment tree to the nearest ContentUnit, whose type picks which url rule
      // applies.
      final ContentUnit cu = EcoreUtil2.<ContentUnit>getContainerOfType(image, ContentUnit.class);
      ArrayList<ValidatorIssue> switchResult = null;
      final ContentUnitType type = cu.getType();
      if (type != null) {
        switch (type) {
          case LOCAL:
          case SCORM:
            switchResult = this.checkValidLocalURL(image);
            break;
          case INTEROPERABILITY:
          case OPEN:
          case PREVIEW:
          case GAMIFICATION:
            switchResult = this.checkValidRemoteURL(image);
            break;
          default:
            break;
        }
      }
      issues.addAll(switchResult);
      _xblockexpression = issues;
    }
    return _xblockexpression;
  }
  
  @Override
  public List<ValidatorIssue> validate(final EObject eObj) {
    return this.check(((Image) eObj));
  }
}
