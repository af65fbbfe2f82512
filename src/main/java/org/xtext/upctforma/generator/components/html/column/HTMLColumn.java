/*
 * Renders a model column as a Bootstrap grid div whose col-md width class takes the column's width
 * string verbatim, then emits each contained content element in order, one per line, through the
 * HTML renderer from Orchestrator before closing the div.
 */
package org.xtext.upctforma.generator.components.html.column;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.Column;
import upctforma.ContentElement;

@SuppressWarnings("all")
public class HTMLColumn {
  public static CharSequence render(final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"col-md-");
    String _width = column.getWidth();
    _builder.append(_width);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    {
      EList<ContentElement> _elements = column.getElements();
      for(final ContentElement elem : _elements) {
        // The renderer is looked up per element, so each element type is rendered by whatever the
        // HTML renderer dispatches to.
        CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(elem);
        _builder.append(_render);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
