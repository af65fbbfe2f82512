package org.xtext.generator.helpers;

import com.google.common.html.HtmlEscapers;

@SuppressWarnings("all")
public class HTMLHelper {
  /**
   * Plain text made safe for HTML text and attribute values
   */
  public static String sanitizeString(final String text) {
    // A null text gives an empty string, so callers never write "null" into the page.
    if ((text == null)) {
      return "";
    }
    return HtmlEscapers.htmlEscaper().escape(text);
  }

  /**
   * Rich text without scripts, event handlers or javascript: links
   */
  public static String sanitizeHtml(final String html) {
    if ((html == null)) {
      return "";
    }
    String result = html;
    String previous = null;
    // The passes repeat until one changes nothing, because a removal can join two halves into a
    // new match: "javajavascript:script:" loses "javascript:" once and is left as "javascript:",
    // which the next pass removes.
    do {
      previous = result;
      result = previous.replaceAll("(?is)<script\\b.*?</script\\s*>", "")
        .replaceAll("(?is)<(script|iframe|object|embed)\\b[^>]*>", "")
        .replaceAll("(?i)[\\s/]on[a-z]+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", "")
        .replaceAll("(?i)javascript:", "");
    } while (!result.equals(previous));
    return result;
  }

  /**
   * A media address for a src attribute: data URIs and absolute URLs stay as they are,
   * paths of the media repository ("/...") point where the unit finds them
   */
  public static String sanitizeMedia(final String url) {
    if ((url == null)) {
      return "";
    }
    String _xifexpression = url;
    boolean _startsWith = url.startsWith("/");
    if (_startsWith) {
      _xifexpression = ResourceHelper.resource("/", url.substring(1));
    }
    // Escaping comes after the repository path is resolved, so the resolved address is escaped
    // too.
    return HTMLHelper.sanitizeString(_xifexpression);
  }

  /**
   * An address with the characters that break a list of addresses ("," and quotes) encoded
   */
  public static String sanitizeURI(final String url) {
    final StringBuilder result = new StringBuilder();
    for (final char c : url.toCharArray()) {
      // Control characters, DEL, the double quote, comma, backslash, space, "<" and ">" become %XX
      // with two upper-case hex digits, e.g. "," becomes "%2C" and a space becomes "%20".
      if ((((c < 0x20) || (c == 0x7f)) || ("\",\\ <>".indexOf(c) >= 0))) {
        result.append(String.format("%%%02X", Integer.valueOf(c)));
      } else {
        result.append(c);
      }
    }
    return result.toString();
  }
}
