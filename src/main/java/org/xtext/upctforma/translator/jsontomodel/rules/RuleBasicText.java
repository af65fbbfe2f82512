package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;

import org.eclipse.emf.ecore.EObject;

import upctforma.Text;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON String Structure
 */
@SuppressWarnings("all")
public class RuleBasicText extends Rule {
  public static final String NAME = "BasicText";
  
  @Override
  public EObject translate(final JsonElement model) {
    final Text text = this.factory.createText();
    // The input must be a JSON string, which is stored as HTML unchanged; a number yields its text
    // form. Objects and JSON null throw.
    text.setHtml(model.getAsString());
    return text;
  }
}
