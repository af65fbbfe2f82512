/*
 * Turns one JSON roulette object into the text of a Roulette widget declaration. It reads the
 * name, lifes and time from "params" and translates each element of "data" with the RouletteItem
 * rule. The result is a StringConcatenation whose fixed indents nest the help block and the
 * category list.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleRoulette extends Rule {
  public static final String NAME = "Roulette";
  
  @Override
  public String translate(final JsonElement model) {
    String result= null;
    
    JsonObject obj = model.getAsJsonObject();
    // The input must be an object holding a "params" object and a "data" array.
    JsonObject params = obj.getAsJsonObject("params");
    JsonArray data = obj.getAsJsonArray("data");
    
    String name = asSafeString(params.get("name"));
    int lifes = params.get("lifes").getAsInt();
    String time =  RuleSet.rule("BasicText").translate(params.get("time"));
    // Each data element is translated on its own and the pieces are joined with a bare comma, so
    // three items give "a,b,c".
    String categories =  IterableExtensions.join(
      IterableExtensions.map(
    		data, 
        tab -> 
          RuleSet.rule("RouletteItem").translate(tab)), ",");
    StringConcatenation builder = new StringConcatenation();
    builder.append("Widget '");
    builder.append(name);
    builder.append("' : Roulette { ");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("help '', {");
    builder.newLine();
    builder.append("      ");
    builder.append("lifes: Int{");
    // The indent argument is applied to any extra lines of a multi-line value, so nested output
    // stays aligned.
    builder.append(Integer.valueOf(lifes), "      ");
    builder.append("},");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append("time: ");
    builder.append(time, "      ");
    builder.append(",");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append("categories: [");
    builder.newLine();
    builder.append("        ");
    builder.append(categories, "        ");
    builder.append(" ");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append("]");
    builder.newLine();
    builder.append("    ");
    builder.append("}");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    result = builder.toString();
    return result;
  }
}
