/*
 * Wraps any JSON value, converted by asSafeString, in the single-quoted html attribute of a Text
 * element, on one line with no trailing newline.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleBasicText extends Rule {
  public static final String NAME = "BasicText";
  
  @Override
  public String translate(final JsonElement model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Text{ html \'");
    final String text = asSafeString(model);
    _builder.append(text);
    _builder.append("\'}");
    return _builder.toString();
  }
}
