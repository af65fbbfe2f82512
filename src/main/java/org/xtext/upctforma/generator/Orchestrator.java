/*
 * Builds the learning unit for a content unit and supplies renderers, choosing both by class name
 * through reflection. createUnit must run first: it empties the renderer cache, stores the origin,
 * unit type and unit id in static fields, sets the locale and initializes the model singleton,
 * then instantiates the unit class. getRenderer reads the stored unit type to pick a renderer
 * class and caches one instance per tag until the next createUnit. All of this state is static and
 * shared by every caller.
 */
package org.xtext.upctforma.generator;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.Renderer;
import org.xtext.upctforma.generator.contentunits.LearningUnit;

import upctforma.ContentUnit;
import upctforma.ContentUnitType;

@SuppressWarnings("all")
public abstract class Orchestrator {
  /**
   * Each tag's text before an underscore is the technology, which also names the package when
   * lower-cased; text after it is a class-name prefix used in place of the unit type.
   */
  public enum Renderers {
    
    CSS,
    
    HTML_GamificationLogin,
    
    HTML_GamificationStudent,
    
    HTML_GamificationTeacher,
    
    HTML,
    
    JS,
    
    JSON,
    
    Media,
    
    Objectives,
    
    Sitemap,
    
    SCORM,
    
    Solutions;
  }
  
  protected static String origin;
  
  protected static ContentUnitType unitType;
  
  protected static String idUnidad;
  
  /**
   * Filled lazily by getRenderer and emptied by each createUnit, so renderers picked for an
   * earlier unit type are not reused.
   */
  protected final static Map<Orchestrator.Renderers, Renderer> renderers = new HashMap<Orchestrator.Renderers, Renderer>();
  
  protected static Logger logger = LogManager.getLogger("Generator");
  
  public static LearningUnit createUnit(final ContentUnit cu) {
    try {
      LearningUnit unit = null;
      Orchestrator.logger.info("Cleaning existing renderers from cache");
      Orchestrator.renderers.clear();
      Orchestrator.logger.info("Initializing model and renderers");
      String _xifexpression = null;
      // Any email containing "upct" selects the upctforma origin, and any other address selects
      // indieopen.
      boolean _contains = cu.getEmail().contains("upct");
      if (_contains) {
        _xifexpression = "upctforma";
      } else {
        _xifexpression = "indieopen";
      }
      Orchestrator.origin = _xifexpression;
      Orchestrator.unitType = cu.getType();
      Orchestrator.idUnidad = cu.getIdunidad();
      i18n.setLocale(cu.getLanguage().toString());
      ModelInitializer.getInstance().init(cu);
      // A type printed as COURSE gives "Course", then
      // org.xtext.upctforma.generator.contentunits.CourseUnit, which needs a public no-argument
      // constructor and must be a LearningUnit for the cast to succeed.
      String _firstUpper = StringExtensions.toFirstUpper(cu.getType().toString().toLowerCase());
      String _plus = ("org.xtext.upctforma.generator.contentunits." + _firstUpper);
      final String fqn = (_plus + "Unit");
      Class<?> _class = Class.forName(fqn);
      Object _newInstance = _class.getConstructor().newInstance();
      unit = ((LearningUnit) _newInstance);
      return unit;
    } catch (Throwable _e) {
      // Checked reflection exceptions leave this method unchecked and unwrapped.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  public static Renderer getRenderer(final Orchestrator.Renderers tag) {
    // Tries the unit-specific renderer first and falls back to the generic one of the technology
    final Function<Orchestrator.Renderers, Renderer> _function = (Orchestrator.Renderers t) -> {
      try {
        Renderer _xblockexpression = null;
        {
          // HTML_GamificationStudent splits into HTML and GamificationStudent, so the first class
          // tried is components.html.GamificationStudentHTMLRenderer, with HTMLRenderer as the
          // fallback; plain CSS with a COURSE unit tries CourseCSSRenderer, then CSSRenderer.
          final String[] tokens = t.toString().split("_");
          final String technology = tokens[0];
          String _lowerCase = technology.toLowerCase();
          String _plus = ("org.xtext.upctforma.generator.components." + _lowerCase);
          final String packageName = (_plus + ".");
          String prefix = null;
          int _length = tokens.length;
          boolean _greaterThan = (_length > 1);
          if (_greaterThan) {
            prefix = tokens[1];
          } else {
            // Depends on createUnit having set unitType; before that it is null and this line
            // throws.
            String _firstUpper = StringExtensions.toFirstUpper(Orchestrator.unitType.toString().toLowerCase());
            prefix = _firstUpper;
          }
          final String className = (technology + "Renderer");
          Renderer instance = null;
          try {
            String _plus_1 = (packageName + prefix);
            final String classPath = (_plus_1 + className);
            Class<?> _class = Class.forName(classPath);
            Object _newInstance = _class.getConstructor().newInstance();
            instance = ((Renderer) _newInstance);
          } catch (final Throwable _t) {
            // Only these four failures fall back to the generic class; others, such as a missing
            // constructor or a failed cast, propagate, as does any failure of the fallback itself.
            if (_t instanceof NoClassDefFoundError) {
              Class<?> _class_1 = Class.forName((packageName + className));
              Object _newInstance_1 = _class_1.getConstructor().newInstance();
              instance = ((Renderer) _newInstance_1);
            } else if (_t instanceof ClassNotFoundException) {
              Class<?> _class_2 = Class.forName((packageName + className));
              Object _newInstance_2 = _class_2.getConstructor().newInstance();
              instance = ((Renderer) _newInstance_2);
            } else if (_t instanceof InstantiationException) {
              Class<?> _class_3 = Class.forName((packageName + className));
              Object _newInstance_3 = _class_3.getConstructor().newInstance();
              instance = ((Renderer) _newInstance_3);
            } else if (_t instanceof IllegalAccessException) {
              Class<?> _class_4 = Class.forName((packageName + className));
              Object _newInstance_4 = _class_4.getConstructor().newInstance();
              instance = ((Renderer) _newInstance_4);
            } else {
              throw Exceptions.sneakyThrow(_t);
            }
          }
          _xblockexpression = instance;
        }
        return _xblockexpression;
      } catch (Throwable _e) {
        throw Exceptions.sneakyThrow(_e);
      }
    };
    // The first instance built for a tag is reused until the cache is cleared; if building throws,
    // no entry is recorded.
    return Orchestrator.renderers.computeIfAbsent(tag, _function);
  }
  
  /**
   * Null until createUnit has run.
   */
  public static String getOrigin() {
    return Orchestrator.origin;
  }
  
  public static ContentUnitType getUnitType() {
    return Orchestrator.unitType;
  }
  
  public static String getIdUnidad() {
    return Orchestrator.idUnidad;
  }
}
