/*
 * Common base where each subclass turns one model object into a list of issues.
 */
package org.xtext.validation;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
public abstract class CustomValidator {
  public abstract List<ValidatorIssue> validate(final EObject obj);
}
