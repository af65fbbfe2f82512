package org.xtext.generator;

import java.util.Locale;
import java.util.ResourceBundle;

import upctforma.LanguageType;

/**
 * The messages that the generated pages and the translators show, in the unit's language.
 * Each language reads its own bundle (messages_xx.properties) and falls back to the English one.
 */
@SuppressWarnings("all")
public class i18n {
  private static Locale locale = Locale.ENGLISH;

  private static ResourceBundle bundle = i18n.load(Locale.ENGLISH);

  private static ResourceBundle load(final Locale l) {
    return ResourceBundle.getBundle("messages", l, ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
  }

  public static void setLocale(final String code) {
    Locale _xifexpression = null;
    // the codes of the units' languages; any other is English
    boolean _matches = ((code != null) && (LanguageType.get(code.toUpperCase()) != null));
    if (_matches) {
      _xifexpression = new Locale(code.toLowerCase());
    } else {
      _xifexpression = Locale.ENGLISH;
    }
    i18n.locale = _xifexpression;
    i18n.bundle = i18n.load(i18n.locale);
  }

  public static String getMessage(final String key) {
    return i18n.bundle.getString(key);
  }

  /**
   * The language code of the unit, as a track's srclang
   */
  public static String getCountry() {
    return i18n.locale.getLanguage();
  }

  /**
   * The name of the unit's language in that language, as a track's label
   */
  public static String getDisplayLanguage() {
    return i18n.locale.getDisplayLanguage(i18n.locale);
  }
}
