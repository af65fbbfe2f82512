/*
 * Renders the gamification entry page. A form sends its single required field by GET to game.html
 * as the "code" query parameter. The form is wrapped in the page frame that HTMLRoot.render builds
 * for the unit.
 */
package org.xtext.upctforma.generator.components.html;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.root.HTMLRoot;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class GamificationLoginHTMLRenderer extends GamificationHTMLRenderer {
  /**
   * index.html: the student enters the game with their code
   */
  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<section class=\"container gamification-login\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<form action=\"game.html\" method=\"get\" class=\"row g-3\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"col-auto\">");
    _builder.newLine();
    _builder.append("      ");
    // aria-labelledby points at the submit button, so the field's accessible name is the localized
    // start text.
    _builder.append("<input type=\"text\" class=\"form-control\" name=\"code\" id=\"student-code\" required=\"required\" aria-labelledby=\"login-start\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"col-auto\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<button type=\"submit\" class=\"btn btn-primary\" id=\"login-start\">");
    // The second argument applies the current indentation to any line breaks inside the message.
    _builder.append(i18n.getMessage("GamificationStart"), "      ");
    _builder.append("</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</form>");
    _builder.newLine();
    _builder.append("</section>");
    _builder.newLine();
    return HTMLRoot.render(cu, "", _builder, "");
  }
}
