package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;

/**
 * Rule translates a specific json structure coming from the website Front-end into the text of the DSL
 */
@SuppressWarnings("all")
public abstract class Rule {
  public static final String NAME = "Default";

  /**
   * Method that translates a specific Json structure into DSL text
   * @param JsonElement model 				The json model to translate
   * @return String 						The part/whole resulting DSL text
   */
  public abstract String translate(final JsonElement model);

  /**
   * A json value as the inside of a '...' DSL string: its quotes and backslashes escaped, "" when it is missing
   */
  public String asSafeString(final JsonElement element) {
    if (((element == null) || element.isJsonNull())) {
      return "";
    }
    return element.getAsString().replace("\\", "\\\\").replace("'", "\\'");
  }
}
