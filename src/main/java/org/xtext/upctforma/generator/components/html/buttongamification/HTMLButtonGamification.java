/*
 * Builds the markup for a gamification control, choosing its form from the content unit type and
 * origin held in Orchestrator, which must be set before render runs. Open units get a data-only
 * placeholder span; interoperability units get an instructor-only PHP-guarded button; other or
 * missing types yield empty output.
 */
package org.xtext.upctforma.generator.components.html.buttongamification;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentUnitType;

@SuppressWarnings("all")
public class HTMLButtonGamification {
  public static CharSequence render(final String id) {
    CharSequence _xblockexpression = null;
    {
      final ContentUnitType unitType = Orchestrator.getUnitType();
      final String origin = Orchestrator.getOrigin();
      CharSequence _switchResult = null;
      if (unitType != null) {
        switch (unitType) {
          case OPEN:
            StringConcatenation _builder = new StringConcatenation();
            // For id "3" this emits <span id="game3" data-widget="3" data-origin="..."></span>.
            _builder.append("<span id=\"game");
            _builder.append(id);
            _builder.append("\" data-widget=\"");
            _builder.append(id);
            _builder.append("\" data-origin=\"");
            _builder.append(origin);
            _builder.append("\"></span>");
            _switchResult = _builder;
            break;
          case INTEROPERABILITY:
            StringConcatenation _builder_1 = new StringConcatenation();
            // The PHP condition wraps the whole button, so the server outputs it only for
            // instructors.
            _builder_1.append("<?php if ($config->isInstructor()){ ?><button id=\"game");
            _builder_1.append(id);
            _builder_1.append("\" onclick=\"startGame(\'");
            _builder_1.append(id);
            _builder_1.append("\', \'");
            _builder_1.append(origin);
            _builder_1.append("\')\" type=\"button\" class=\"btn btn-default visto\" aria-label=\"");
            // The localized GamificationStart text names the icon-only button for assistive
            // technology.
            String _message = i18n.getMessage("GamificationStart");
            _builder_1.append(_message);
            _builder_1.append("\"><i class=\"fas fa-gamepad fa-2x\" aria-hidden=\"true\"></i></button><?php } ?>");
            _switchResult = _builder_1;
            break;
          default:
            // An empty builder rather than null lets callers append the result unconditionally.
            StringConcatenation _builder_3 = new StringConcatenation();
            _switchResult = _builder_3;
            break;
        }
      } else {
        // Checked separately because switching on a null enum throws NullPointerException.
        StringConcatenation _builder_4 = new StringConcatenation();
        _switchResult = _builder_4;
      }
      _xblockexpression = (_switchResult);
    }
    return _xblockexpression;
  }
}
