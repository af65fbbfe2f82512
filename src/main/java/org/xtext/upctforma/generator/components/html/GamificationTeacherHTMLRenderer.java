/*
 * Builds the teacher's page. It starts with the same game sections that the student page shows.
 * Then comes a results container whose data-element holds the sanitized id from
 * Orchestrator.getIdUnidad. HTMLRoot.render wraps both parts in the unit's page.
 */
package org.xtext.upctforma.generator.components.html;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.root.HTMLRoot;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class GamificationTeacherHTMLRenderer extends GamificationStudentHTMLRenderer {
  /**
   * teacher/index.html: the teacher's page, with the unit's game element and the board of the students' results
   */
  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(this.gameSections(cu));
    _builder.newLineIfNotEmpty();
    _builder.append("<section class=\"container gamification-teacher\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"game-results\" data-element=\"");
    // The element id is written inside a quoted attribute, so it goes through sanitizeString
    // first.
    _builder.append(HTMLHelper.sanitizeString(Orchestrator.getIdUnidad()), "  ");
    _builder.append("\" aria-live=\"polite\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("</section>");
    _builder.newLine();
    return HTMLRoot.render(cu, "", _builder, "");
  }
}
