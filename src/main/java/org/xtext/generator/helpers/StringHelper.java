package org.xtext.generator.helpers;

import com.google.gson.GsonBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import upctforma.ContentElement;

@SuppressWarnings("all")
public class StringHelper {
  private static final Pattern HEADING = Pattern.compile("<(/?)h([1-6])(?=[\\s>])", Pattern.CASE_INSENSITIVE);

  private static final Pattern REPOSITORY_MEDIA = Pattern.compile("(\\s(?:src|href)=[\"'])/(?!/)");

  /**
   * A JSON string literal, quotes included
   */
  public static String json(final String text) {
    return new GsonBuilder().disableHtmlEscaping().create().toJson(text);
  }

  /**
   * Rich text in the context of the unit that is generated: the media repository paths that it links
   * point where the unit finds them
   */
  public static String parse(final String html, final ContentElement owner) {
    final String base = ResourceHelper.resource("/", "");
    return StringHelper.REPOSITORY_MEDIA.matcher(html).replaceAll(("$1" + Matcher.quoteReplacement(base)));
  }

  /**
   * Headings of rich text nest below the element that holds it: h1 takes the element's depth
   */
  public static String replaceHeadings(final String html, final int depth) {
    final Matcher m = StringHelper.HEADING.matcher(html);
    final StringBuffer result = new StringBuffer();
    while (m.find()) {
      final int level = Math.min(6, ((Integer.parseInt(m.group(2)) + depth) - 1));
      m.appendReplacement(result, (("<" + m.group(1)) + "h") + level);
    }
    m.appendTail(result);
    return result.toString();
  }
}
