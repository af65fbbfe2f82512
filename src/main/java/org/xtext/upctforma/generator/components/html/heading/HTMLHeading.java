/*
 * Builds the heading block shared by the widget renderers. It contains an h<depth> element with id
 * heading-<widget id>, an info icon, the help text and the HTMLSpeechToAction control, optionally
 * followed by HTMLObjective. Other components point at the heading-<id> id; for example,
 * HTMLHangman's input uses it as aria-labelledby.
 */
package org.xtext.upctforma.generator.components.html.heading;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLHeading {
  /**
   * The heading of a widget at its depth: its help text, or the message helpKey when it has none, the button that reads
   * it aloud, and the widget's objective where it counts one
   */
  public static CharSequence render(final Widget wg, final String helpKey, final boolean objective) {
    final String id = wg.getGenerated_id();
    // The depth is used unchecked as the heading level, so depth 2 produces h2 and /h2. A depth
    // outside 1 to 6 yields a tag name that is not a standard HTML heading.
    final int depth = wg.getDepth();
    String _xifexpression = null;
    String _help = wg.getHelp();
    // Guava's Objects.equal is null-safe, so a null help is not equal to the empty string and
    // takes the sanitizeString branch. Only an empty help falls back to the localized message for
    // helpKey.
    boolean _notEquals = (!Objects.equal(_help, ""));
    if (_notEquals) {
      _xifexpression = HTMLHelper.sanitizeString(wg.getHelp());
    } else {
      _xifexpression = i18n.getMessage(helpKey);
    }
    final String help = _xifexpression;
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"row\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"col-md-12 interview\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<h");
    _builder.append(Integer.valueOf(depth), "    ");
    _builder.append(" id=\"heading-");
    _builder.append(id, "    ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<i class=\"");
    _builder.append(FontAwesomeHelper.icon("info-circle"), "      ");
    _builder.append("\"></i>&nbsp;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(help, "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(HTMLSpeechToAction.render(id), "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</h");
    _builder.append(Integer.valueOf(depth), "    ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    // When objective is true, the objective block goes inside the same column, directly after the
    // closing heading tag.
    if (objective) {
      _builder.append("    ");
      _builder.append(HTMLObjective.render(wg, id), "    ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
