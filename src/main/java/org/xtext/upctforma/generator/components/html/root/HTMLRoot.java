/*
 * Builds the complete HTML document for a content unit. The one-argument render renders every
 * section through Orchestrator's HTML renderer via sections, then hands that result to the
 * four-argument render as content, with an empty preamble and empty scripts. Other callers can
 * supply their own preamble, placed before the doctype, and scripts, placed last in the body. The
 * head, header and footer draw on the unit's name, author, institution, language, theme and unit
 * id, and stylesheet and script URLs are resolved through ResourceHelper.cdnResource.
 */
package org.xtext.upctforma.generator.components.html.root;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.ResourceHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.creativecommons.HTMLCreativeCommons;

import upctforma.ContentUnit;
import upctforma.ContentUnitType;
import upctforma.Section;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLRoot {
  /**
   * The page of the unit
   */
  public static CharSequence render(final ContentUnit cu) {
    // An empty preamble and empty scripts leave no blank lines, because newLineIfNotEmpty skips a
    // line that holds only whitespace; the output therefore starts at the doctype.
    return HTMLRoot.render(cu, "", HTMLRoot.sections(cu), "");
  }

  /**
   * Every section of the unit through the unit's HTML renderer
   */
  public static CharSequence sections(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    // Sections are rendered in list order, and each result is followed by a newline only if it is
    // not blank. A unit with no sections gives empty content.
    for (final Section section : cu.getSections()) {
      _builder.append(Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(section));
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * The page around a content: title, author and institution, language, theme, the CDN resources, the licence footer,
   * the animation files where the unit writes them and analytics where the unit asks for them
   */
  public static CharSequence render(final ContentUnit cu, final CharSequence preamble, final CharSequence content, final CharSequence scripts) {
    final String title = HTMLHelper.sanitizeString(cu.getName());
    // The widget type is matched by its name, compared exactly with AnimationInOut, case included.
    final Function1<Widget, Boolean> _function = (Widget w) -> Boolean.valueOf(Objects.equal(w.getWidgettype().getName(), "AnimationInOut"));
    // Animations count only for unit types other than GAMIFICATION and SCORM, and only if some
    // widget anywhere in the unit's content tree has that type. Because of the && order, the tree
    // walk is skipped for those two unit types, so a SCORM unit with an AnimationInOut widget gets
    // no animation files.
    final boolean hasAnimations = (Orchestrator.getUnitType() != ContentUnitType.GAMIFICATION) && (Orchestrator.getUnitType() != ContentUnitType.SCORM) && IterableExtensions.<Widget>exists(EcoreUtil2.<Widget>getAllContentsOfType(cu, Widget.class), _function);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(preamble);
    _builder.newLineIfNotEmpty();
    _builder.append("<!DOCTYPE html>");
    _builder.newLine();
    _builder.append("<html lang=\"");
    // The lang attribute is the lowercased toString of the unit's language value.
    _builder.append(cu.getLanguage().toString().toLowerCase());
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<head>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<meta charset=\"utf-8\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<meta name=\"author\" content=\"");
    _builder.append(HTMLHelper.sanitizeString(cu.getAuthor()), "    ");
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<title>");
    _builder.append(title, "    ");
    _builder.append("</title>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<link rel=\"stylesheet\" href=\"");
    // The path, with its {{version}} placeholder, is handed to ResourceHelper.cdnResource, whose
    // result becomes the href.
    _builder.append(ResourceHelper.cdnResource("css/upctforma-{{version}}.min.css"), "    ");
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<link rel=\"stylesheet\" href=\"");
    // The theme goes through sanitizeURI for this path but through sanitizeString for the body
    // class. For a theme whose sanitized form is blue, the path handed on is
    // themes/blue/theme-{{version}}.css.
    _builder.append(ResourceHelper.cdnResource((("themes/" + HTMLHelper.sanitizeURI(cu.getTheme())) + "/theme-{{version}}.css")), "    ");
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    // animation.css and animation.js are relative paths, unlike the CDN files. Both are gated by
    // the same hasAnimations flag, so the stylesheet and the script appear together or not at all.
    if (hasAnimations) {
      _builder.append("    ");
      _builder.append("<link rel=\"stylesheet\" href=\"animation.css\" />");
      _builder.newLine();
    }
    _builder.append("  ");
    _builder.append("</head>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<body class=\"theme-");
    _builder.append(HTMLHelper.sanitizeString(cu.getTheme()), "  ");
    _builder.append("\" data-unit=\"");
    _builder.append(HTMLHelper.sanitizeString(cu.getIdunidad()), "  ");
    _builder.append("\" data-origin=\"");
    _builder.append(Orchestrator.getOrigin(), "  ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<header class=\"container\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<h1>");
    _builder.append(title, "      ");
    _builder.append("</h1>");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<p class=\"unit-author\">");
    _builder.append(HTMLHelper.sanitizeString(cu.getAuthor()), "      ");
    _builder.append(" - ");
    _builder.append(HTMLHelper.sanitizeString(cu.getInstitution()), "      ");
    _builder.append("</p>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</header>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<main>");
    _builder.newLine();
    _builder.append("      ");
    // Passing six spaces as indentation makes every line of a multi-line section block line up
    // under main.
    _builder.append(content, "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</main>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<footer class=\"container\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(HTMLCreativeCommons.render(cu), "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</footer>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<script src=\"");
    _builder.append(ResourceHelper.cdnResource("js/upctforma-{{version}}.min.js"), "    ");
    _builder.append("\"></script>");
    _builder.newLineIfNotEmpty();
    if (hasAnimations) {
      _builder.append("    ");
      _builder.append("<script src=\"animation.js\"></script>");
      _builder.newLine();
    }
    // Analytics load only when learninganalytics equals exactly 1; any other value, such as 0 or
    // 2, omits the script.
    if ((cu.getLearninganalytics() == 1)) {
      _builder.append("    ");
      _builder.append("<script src=\"");
      _builder.append(ResourceHelper.cdnResource("js/analytics-{{version}}.min.js"), "    ");
      _builder.append("\" data-unit=\"");
      _builder.append(HTMLHelper.sanitizeString(cu.getIdunidad()), "    ");
      _builder.append("\"></script>");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("    ");
    // Caller scripts come after the library, animation and analytics scripts, so as ordinary
    // script tags they run after those in document order.
    _builder.append(scripts, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("</body>");
    _builder.newLine();
    _builder.append("</html>");
    _builder.newLine();
    return _builder;
  }
}
