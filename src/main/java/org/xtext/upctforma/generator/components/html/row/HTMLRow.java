/*
 * Renders a model row as a div, taking each column's markup from the HTML renderer that the
 * Orchestrator supplies and joining the pieces in the order the row returns its columns.
 */
package org.xtext.upctforma.generator.components.html.row;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.Row;

public class HTMLRow {
    public static CharSequence render(Row row) {
        var builder = new StringConcatenation();
        builder.append("<div class=\"row bgwhitecab2\">");
        builder.newLine();
    
        var iter = row.getColumns(); 
        for (var column : iter) {
            final var rendered = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).renderColumn(column);
            builder.append(rendered);    
            // Adds a line break only when the column's markup left text on the current line.
            builder.newLineIfNotEmpty();
        }
        
        builder.append("</div>");
        builder.newLine();
        return builder;
    }
}
