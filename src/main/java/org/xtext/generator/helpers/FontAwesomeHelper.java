package org.xtext.generator.helpers;

@SuppressWarnings("all")
public class FontAwesomeHelper {
  /**
   * The Font Awesome classes of an icon, by its name with or without the "fa-" prefix
   */
  public static String icon(final String name) {
    String _switchResult = null;
    switch (name) {
      case "":
        return "";
      case "danger":
        _switchResult = "exclamation-circle";
        break;
      case "warning":
        _switchResult = "exclamation-triangle";
        break;
      default:
        _switchResult = name.replaceFirst("^fa-", "");
        break;
    }
    return ("fas fa-" + _switchResult);
  }
}
