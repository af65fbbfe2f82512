/*
 * Renders a help heading for a widget, with an objective icon, followed by an empty container div
 * whose id is the widget's generated id.
 */
package org.xtext.upctforma.generator.components.html.animationinout;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.i18n;

import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLAnimationInOut {
  /**
   * The heading level comes from the widget depth, so depth 2 yields an h2 open and close tag; the
   * same generated id appears in the "objetivo" icon id and as the container id.
   */
  public static CharSequence render(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final String id = wg.getGenerated_id();
      final int depth = wg.getDepth();
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<div class=\"row\">");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("<div class=\"col-md-12 interview\">");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("<h");
      _builder.append(depth, "    ");
      String _xifexpression = null;
      String _help = wg.getHelp();
      // Only an empty help string falls back to the translated "HelpImages" message; every other
      // value takes the help branch.
      boolean _notEquals = (!Objects.equal(_help, ""));
      if (_notEquals) {
        _xifexpression = wg.getHelp();
      } else {
        _xifexpression = i18n.getMessage("HelpImages");
      }
      _builder.append("><i class=\"fas fa-info-circle\"></i>&nbsp;");
      _builder.append(_xifexpression, "    ");
      _builder.append("</h");
      _builder.append(depth, "    ");
      _builder.append(">");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("<i id=\"objetivo");
      _builder.append(id, "    ");
      _builder.append("\" class=\"objective far fa-check-circle fa-2x\" aria-hidden=\"true\"></i>");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("</div>");
      _builder.newLine();
      _builder.append("</div>");
      _builder.newLine();
      // The container is emitted after both row divs close, so it sits outside the heading row.
      _builder.append("<div class=\"col-md-12\" id=\"");
      _builder.append(id);
      _builder.append("\"></div>");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
}
