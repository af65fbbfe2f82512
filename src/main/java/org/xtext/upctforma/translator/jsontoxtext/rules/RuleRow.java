/*
 * Renders one row object at full width: its widget field names the RuleSet rule that renders it,
 * and that output is placed in a single row with one column of width 12.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleRow extends Rule {
  public static final String NAME = "Row";
  
  @Override
  public String translate(final JsonElement model) {
    
    JsonObject obj = model.getAsJsonObject();
    // The widget field must be present and hold a string.
    String widgetName = obj.get("widget").getAsString();
    // The widget rule receives the whole row object, so it reads its own fields from the object
    // that carries widget.
    String content = RuleSet.rule(widgetName).translate(model);
    
    StringConcatenation builder = new StringConcatenation();
    builder.append("row { ");
    builder.newLine();
    builder.append("    ");
    builder.append("column { ");
    builder.newLine();
    builder.append("        ");
    builder.append("width '12' ");
    builder.newLine();
    builder.append("        ");
    builder.append(content, "        ");
    builder.append(" ");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("} ");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    return builder.toString();
  }
}
