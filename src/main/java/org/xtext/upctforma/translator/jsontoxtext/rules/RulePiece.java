/*
 * Translates one piece object from front-end JSON into a single-line DSL record of position, size
 * and two alternative texts, with w and h written as wdth and hght and altImg and altRec passed
 * through the BasicText rule.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RulePiece extends Rule {
  public final static String NAME = "Piece";

  @Override
  public String translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final String altImg = RuleSet.rule("BasicText").translate(obj.get("altImg"));
    final String altRec = RuleSet.rule("BasicText").translate(obj.get("altRec"));
    // coordinates and size arrive as floats and are rounded to whole numbers
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ x: Int{ ");
    // Math.round on a float gives an int rounded half up: 12.5 becomes 13, 12.4 becomes 12 and
    // -2.5 becomes -2; a missing coordinate makes get return null and the read fails.
    _builder.append(Math.round(obj.get("x").getAsFloat()));
    _builder.append(" }, y: Int{ ");
    _builder.append(Math.round(obj.get("y").getAsFloat()));
    _builder.append(" }, wdth: Int{ ");
    _builder.append(Math.round(obj.get("w").getAsFloat()));
    _builder.append(" }, hght: Int{ ");
    _builder.append(Math.round(obj.get("h").getAsFloat()));
    _builder.append(" }, altImg: ");
    _builder.append(altImg);
    _builder.append(", altRec: ");
    _builder.append(altRec);
    _builder.append(" }");
    return _builder.toString();
  }
}
