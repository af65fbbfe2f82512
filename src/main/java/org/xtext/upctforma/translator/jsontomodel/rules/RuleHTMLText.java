/*
 * Stores the string value of a JSON primitive, unchanged, as the HTML of a new Text. Objects and
 * arrays make getAsString throw.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;

import org.eclipse.emf.ecore.EObject;

import upctforma.Text;

@SuppressWarnings("all")
public class RuleHTMLText extends Rule {
  public final static String NAME = "HTMLText";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final Text text = factory.createText();
    String _asString = model.getAsString();
    text.setHtml(_asString);
    return text;
  }
}
