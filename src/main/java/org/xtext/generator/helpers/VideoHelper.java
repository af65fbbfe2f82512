package org.xtext.generator.helpers;

import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Classe per parsejar URL de vídeo i extraure el seu identificador.
 */
@SuppressWarnings("all")
public class VideoHelper {
  /**
   * A Vimeo id is a run of at least six digits at the very end of the URL. ".../123456789" yields
   * "123456789", but a trailing slash or query string gives no match.
   */
  private final static Pattern VIMEO_IDENTIFIER_PATTERN = Pattern.compile("(\\d{6,})$");

  /**
   * In every pattern, group 1 is the 11-character id and group 2 the optional start seconds. Only
   * https URLs match. For watch URLs, t is captured only when it directly follows v as "&t=".
   */
  private final static List<Pattern> YOUTUBE_PATTERNS = Collections.<Pattern>unmodifiableList(CollectionLiterals.<Pattern>newArrayList(
    Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtu\\.be/([\\w-]{11}))(?:\\?.*t=(\\d+))?.*$"), 
    Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtube\\.com/embed/([\\w-]{11}))(?:\\?.*start=(\\d+))?.*$"), 
    Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtube\\.com/watch)\\?.*?(?:v=([\\w-]{11}))(?:&t=(\\d+))?.*?$")));

  /**
   * The end time is read only from embed URLs; other forms never produce &end.
   */
  private final static Pattern YOUTUBE_END_PATTERN = Pattern.compile("^https://(?:m\\.|www\\.)?(?:youtube\\.com/embed/[\\w-]{11})\\?.*end=(\\d+).*$");

  public static String extractVimeoId(final String url) {
    final boolean hasId = VideoHelper.hasVimeoId(url);
    final boolean notFound = (!hasId);
    // A missing id yields an empty string, not null or an exception.
    if (notFound) {
      StringConcatenation _builder = new StringConcatenation();
      return _builder.toString();
    }
    final Matcher matcher = VideoHelper.VIMEO_IDENTIFIER_PATTERN.matcher(url);
    // find() always succeeds here because hasVimeoId already ran the same pattern.
    matcher.find();
    return matcher.group(1);
  }

  /**
   * Comprova si un URL és de Vimeo
   * 
   * @param url URL a comprovar
   * @return Si és de vimeo la funció retorna cert, i fals en cas de que no ho sigui
   */
  public static boolean hasVimeoId(final String url) {
    boolean _and = false;
    // Relative paths starting with "/" are treated as Vimeo candidates too. The digit pattern must
    // still match.
    boolean _startsWith = (url.startsWith("/") || url.contains("vimeo.com/"));
    if (!_startsWith) {
      _and = false;
    } else {
      Matcher _matcher = VideoHelper.VIMEO_IDENTIFIER_PATTERN.matcher(url);
      boolean _find = _matcher.find();
      _and = _find;
    }
    return _and;
  }

  /**
   * Donada una URL de YouTube, retorna la del vídeo incrustat.
   * 
   * S'assumeix que l'identificador sempre és d'11 caràcters.
   * 
   * @param youtubeUrl URL de vídeo de YouTube a formatejar sota la forma
   * `https://(m. | www.)?(youtu.be/VIDEO_ID | youtube.com/embed/VIDEO_ID | youtube.com/watch?v=VIDEO_ID)`
   * 
   * @return URL de vídeo incrustat de la forma
   * `https://www.youtube.com/embed/VIDEO_ID?start=VIDEO_TIME`, amb `&end=END_TIME` si n'hi ha
   */
  public static String parseYoutube(final String youtubeUrl) {
    final Functions.Function1<Pattern, Boolean> _function = (Pattern pat) -> {
      Matcher _matcher = pat.matcher(youtubeUrl);
      return Boolean.valueOf(_matcher.matches());
    };
    final Pattern pattern = IterableExtensions.<Pattern>findFirst(VideoHelper.YOUTUBE_PATTERNS, _function);
    if (pattern == null) {
      throw new InvalidParameterException(("Invalid YouTube URL: " + youtubeUrl));
    }
    final Matcher matcher = pattern.matcher(youtubeUrl);
    // A fresh matcher needs matches() before group() can be read. It succeeds because findFirst
    // chose this pattern for the same input.
    matcher.matches();
    final String id = matcher.group(1);
    String time = null;
    final String group = matcher.group(2);
    if (group!=null) {
      time=group;
    } else {
      time="0";
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("https://www.youtube.com/embed/");
    _builder.append(id);
    _builder.append("?start=");
    _builder.append(time);
    final String url = _builder.toString();
    String endTime = null;
    final Matcher endTimeMatcher = VideoHelper.YOUTUBE_END_PATTERN.matcher(youtubeUrl);
    final boolean matched = endTimeMatcher.matches();
    if (matched) {
      endTime = endTimeMatcher.group(1);
    }
    CharSequence endParam = null;
    if ((endTime == null)) {
      endParam = "";
    } else {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("&end=");
      _builder_1.append(endTime);
      endParam = _builder_1;
    }
    return (url + endParam);
  }

  /**
   * Donada una URL de IndieMedia, elimina la part que fa redirecció per a obtenir l'URL final del vídeo.
   * 
   * @param url URL d'IndieMedia amb redirecció
   * 
   * @return URL del vídeo sense redirecció
   */
  public static String removeIndieMediaFromUrl(final String url) {
    // Every occurrence of this exact prefix is removed; URLs without it come back unchanged.
    return url.replace("https://video.school.example?v=", "");
  }

  /**
   * Detecta si una URL s'ha d'identificar com a "vídeo de YouTube"
   * 
   * @param url URL de vídeo
   * 
   * @return `true` si és un vídeo de YouTube, `false` altrament
   */
  public static boolean isYoutubeVideoUrl(final String url) {
    final Functions.Function1<Pattern, Boolean> _function = (Pattern pat) -> {
      Matcher _matcher = pat.matcher(url);
      return Boolean.valueOf(_matcher.matches());
    };
    // This checks the same patterns as parseYoutube, so true means parseYoutube will not throw for
    // this URL.
    return IterableExtensions.<Pattern>exists(VideoHelper.YOUTUBE_PATTERNS, _function);
  }
}
