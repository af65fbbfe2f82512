package org.xtext.upctforma.generator.components.html;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.root.HTMLRoot;

import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.Section;

@SuppressWarnings("all")
public class GamificationStudentHTMLRenderer extends GamificationHTMLRenderer {
  /**
   * game.html: the page of the student, with the unit's game element
   */
  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    return HTMLRoot.render(cu, "", this.gameSections(cu), "");
  }

  /**
   * The sections that hold the unit's game element, each through the game's HTML renderer (GamificationHTMLRenderer
   * renders only that element)
   */
  protected CharSequence gameSections(final ContentUnit cu) {
    final String idElement = Orchestrator.getIdUnidad();
    StringConcatenation _builder = new StringConcatenation();
    for (final Section section : cu.getSections()) {
      final Function1<ContentElement, Boolean> _function = (ContentElement e) -> Boolean.valueOf(Objects.equal(e.getGenerated_id(), idElement));
      if (IterableExtensions.<ContentElement>exists(EcoreUtil2.<ContentElement>getAllContentsOfType(section, ContentElement.class), _function)) {
        _builder.append(this.renderSection(section));
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
}
