package org.xtext.upctforma.generator.components.html.roulette;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.components.html.buttongamification.HTMLButtonGamification;

import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLRoulette {
  /**
   * The roulette of the game page, with the button that starts the game
   */
  public static CharSequence render(final Widget wg) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(GamificationHTMLRoulette.render(wg));
    _builder.newLineIfNotEmpty();
    _builder.append(HTMLButtonGamification.render(wg.getGenerated_id()));
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
