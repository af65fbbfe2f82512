/*
 * Holds one validation finding: all five fields are final, set only by the constructors and read
 * through plain getters.
 */
package org.xtext.validation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * What a CustomValidator finds: its severity and message, and the object, feature (may be null) and index (-1 for none)
 * that it is about
 */
@SuppressWarnings("all")
public class ValidatorIssue {
  private final IssueSeverity severity;

  private final String message;

  private final EObject source;

  private final EStructuralFeature feature;

  private final int index;

  public ValidatorIssue(final IssueSeverity severity, final String message, final EObject source, final EStructuralFeature feature) {
    // The four-argument form serves issues about a whole feature, as TextValidator raises, and
    // delegates so the fields are assigned in one constructor.
    this(severity, message, source, feature, (-1));
  }

  /**
   * Arguments are stored as given, with no null or range checks.
   */
  public ValidatorIssue(final IssueSeverity severity, final String message, final EObject source, final EStructuralFeature feature, final int index) {
    this.severity = severity;
    this.message = message;
    this.source = source;
    this.feature = feature;
    this.index = index;
  }

  public IssueSeverity getSeverity() {
    return this.severity;
  }

  public String getMessage() {
    return this.message;
  }

  public EObject getSource() {
    return this.source;
  }

  public EStructuralFeature getFeature() {
    return this.feature;
  }

  public int getIndex() {
    return this.index;
  }
}
