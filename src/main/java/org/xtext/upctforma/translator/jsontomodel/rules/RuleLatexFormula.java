/*
 * Combines the "caption" and "formula" strings of the "data" object into the HTML of a single
 * Text, with the formula wrapped in $$ delimiters after the caption.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

import upctforma.Text;

@SuppressWarnings("all")
public class RuleLatexFormula extends Rule {
  public final static String NAME = "LatexFormula";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    JsonElement _get = data.get("caption");
    final String caption = _get.getAsString();
    JsonElement _get_1 = data.get("formula");
    final String formula = _get_1.getAsString();
    Text _createText = factory.createText();
    final Procedure1<Text> _function = (Text it) -> {
      // the formula is wrapped in $$ delimiters after the caption
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(caption);
      // For caption "Area" and formula "a^2" the HTML becomes "Area $$a^2$$", with a single space
      // separating the two parts.
      _builder.append(" $$");
      _builder.append(formula);
      _builder.append("$$");
      it.setHtml(_builder.toString());
    };
    return ObjectExtensions.<Text>operator_doubleArrow(_createText, _function);
  }
}
