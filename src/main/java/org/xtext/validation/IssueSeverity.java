/*
 * Severity levels for a ValidatorIssue; every validator here reports ERROR.
 */
package org.xtext.validation;

@SuppressWarnings("all")
public enum IssueSeverity {
  ERROR,
  
  WARNING,
  
  INFO;
}
