/*
 * Builds a PHP preamble that loads the platform's global configuration and calls its internal
 * session method. It then hands that preamble and the unit's sections to HTMLRoot.render, so the
 * shared page template wraps the unit.
 */
package org.xtext.upctforma.generator.components.html.root;

import org.eclipse.xtend2.lib.StringConcatenation;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class InteroperabilityHTMLRoot {
  /**
   * The page of the platform that embeds the unit: PHP opens the platform's session first
   */
  public static CharSequence render(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<?php");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("require_once \"../../../phplib/globalConfigv2.php\";");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("$config = GlobalConfig::getInstance();");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("$config->getSessionInternalCall(); ");
    _builder.newLine();
    _builder.append("?>");
    _builder.newLine();
    // The PHP block goes in the second argument and the fourth is left empty. The SCORM root does
    // the reverse, leaving the second empty and putting its script tag in the fourth.
    return HTMLRoot.render(cu, _builder, HTMLRoot.sections(cu), "");
  }
}
