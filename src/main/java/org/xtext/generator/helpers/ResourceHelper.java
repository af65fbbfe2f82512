package org.xtext.generator.helpers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.config.ConfigGenerator;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentUnitType;

@SuppressWarnings("all")
public class ResourceHelper {
  private final static List<String> INDIE_DOMAINS = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("video.school.example", 
    "portal.school.example", 
    "files.cloudstore.example", 
    "example.com"));
  
  /**
   * Retorna la URL per accedir al recurs demanat en la CDN
   * 
   * @param unitType Indica el tipus de unitat
   * @param path Indica el path relatiu (a la base de la CDN) en el que es troba el recurs
   * 
   * @return En funció del tipus de unitat, es retornarà el recurs relatiu a la CDN, o
   * directament algun recurs o altre de la web (les imatges).
   */
  public static String cdnResource(final Integer unitType, final String path) {
    final String cdnUrl = ConfigGenerator.INSTANCE.getCDNUrl();
    String _plus = (cdnUrl + "/");
    // The {{version}} placeholder is substituted even when the CDN base is later discarded. For
    // example, with version V, "lib/{{version}}/a.js" becomes "<cdn>/lib/V/a.js", or
    // "assets/lib/V/a.js" for LOCAL or SCORM units.
    return ResourceHelper.resource(unitType, _plus, 
      path.replace("{{version}}", ConfigGenerator.INSTANCE.getURLVersion()));
  }
  
  /**
   * Retorna la URL relativa de la ubicació d'un recurs
   * 
   * @param unitType Indica el tipus de la unitat amb la que es vol buscar el recurs
   * @param prefix Indica el prefix que se li vol donar al path (per exemple les imatges van
   * en un path i els vídeos en altre, en la CDN)
   * @param path Indica el nom del recurs
   * 
   * @return En funció del tipus de unitat, retornarà el path de l'asset si el recurs és
   * d'algun cas especial, o retornarà la combinació amb el prefix si no ho és
   */
  public static String resource(final Integer unitType, final String prefix, final String path) {
    String base = null;
    // LOCAL and SCORM units ignore the prefix and resolve under "assets/"; every other type uses
    // the prefix. A null unitType throws NullPointerException on unboxing.
    if ((((unitType).intValue() == ContentUnitType.LOCAL_VALUE) || ((unitType).intValue() == ContentUnitType.SCORM_VALUE))) {
      base = "assets/";
    } else {
      base = prefix;
    }
    return (base + path);
  }
  
  /**
   * Retorna la URL per accedir al recurs demanat en la CDN
   * 
   * @param path Indica el path relatiu (a la base de la CDN) en el que es troba el recurs
   * 
   * @return En funció del tipus de unitat, es retornarà el recurs relatiu a la CDN, o
   * directament algun recurs o altre de la web (les imatges).
   */
  public static String cdnResource(final String path) {
    // This overload takes the unit type from the Orchestrator's current unit instead of a
    // parameter.
    final int unitTypeValue = Orchestrator.getUnitType().getValue();
    final String cdnUrl = ConfigGenerator.INSTANCE.getCDNUrl();
    String _plus = (cdnUrl + "/");
    return ResourceHelper.resource(Integer.valueOf(unitTypeValue), _plus, 
      path.replace("{{version}}", ConfigGenerator.INSTANCE.getURLVersion()));
  }
  
  /**
   * Retorna la URL relativa de la ubicació d'un recurs
   * 
   * @param prefix Indica el prefix que se li vol donar al path (per exemple les imatges van
   * en un path i els vídeos en altre, en la CDN)
   * @param path Indica el nom del recurs
   * 
   * @return En funció del tipus de unitat, retornarà el path de l'asset si el recurs és
   * d'algun cas especial, o retornarà la combinació amb el prefix si no ho és
   */
  public static String resource(final String prefix, final String path) {
    // This delegates with the Orchestrator's current unit type, so results change with whichever
    // unit is being generated.
    int _value = Orchestrator.getUnitType().getValue();
    return ResourceHelper.resource(Integer.valueOf(_value), prefix, path);
  }
  
  public static boolean isIndieResource(final String url) {
    try {
      final URL parsed = new URL(url);
      final Functions.Function1<String, Boolean> _function = (String d) -> {
        return Boolean.valueOf(d.equals(parsed.getHost()));
      };
      return IterableExtensions.<String>exists(ResourceHelper.INDIE_DOMAINS, _function);
    } catch (final Throwable _t) {
      // Unparseable input, such as a string with no scheme, counts as not indie. Any other
      // throwable is rethrown unchecked.
      if (_t instanceof MalformedURLException) {
        return false;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
}
