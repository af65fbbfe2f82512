/*
 * Renders a Section model object as an HTML 'section' element: a heading row built from the
 * section's generated id, depth and title, followed by each of its rows rendered through the HTML
 * renderer obtained from Orchestrator. Rows that use a template are expanded into the template
 * type's rows, each rendered together with the template's elements, while plain rows are rendered
 * directly. The returned value is the StringConcatenation builder itself.
 */
package org.xtext.upctforma.generator.components.html.section;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.Section;

public class HTMLSection {

    public static CharSequence render(Section section) {
        /*
         * The 'section' tag gets an id derived from the generated id and an
         * aria-labelledby attribute pointing to its heading, which carries the
         * generated id itself.
         */
        final var section_id = section.getGenerated_id();
        final var level = section.getDepth();

        var _builder = new StringConcatenation();

        _builder.append("<section id=\"apdo");
        // The section id is 'apdo' plus the generated id without its first character, so generated
        // id 's12' gives 'apdo12'; substring(1) needs a non-empty generated id.
        String _substring = section.getGenerated_id().substring(1);
        _builder.append(_substring);
        _builder.append("\" class=\"container\" aria-labelledby=\"");
        _builder.append(section_id);
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("  ");
        _builder.append("<div class=\"row\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<div class=\"col-md-12\">");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("<h");
        // Depth picks the heading level, so depth 2 opens an h2 here that is closed with the same
        // number below.
        _builder.append(level, "      ");
        _builder.append(" id=\"");
        _builder.append(section_id, "      ");
        _builder.append("\" class=\"centered titulocabecera\"><strong>");
        String _sanitizeString = HTMLHelper.sanitizeString(section.getTitle());
        _builder.append(_sanitizeString, "      ");
        _builder.append("</strong></h");
        _builder.append(level, "      ");
        _builder.append(">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("  ");
        _builder.append("</div>");
        _builder.newLine();

        var iter = section.getRows();
        for (var row : iter) {
            var use_template = row.getUsetemplate();
            var has_template = (use_template != null);

            // A template row is replaced by one rendered row per row of its template type, each
            // given the template's elements, so a template with three rows emits three rendered
            // rows in place of this one.
            if (has_template) {
                var rows = row.getUsetemplate().getTypetemplate().getRows();
                for (var iter_row : rows) {
                    _builder.append("  ");
                    var rendered_row = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).renderRow(iter_row,
                            row.getUsetemplate().getTemplateelements());
                    // The indentation argument prefixes each following line of a multi-line
                    // rendered row with two spaces, keeping nested markup aligned under the
                    // section.
                    _builder.append(rendered_row, "  ");
                    _builder.newLineIfNotEmpty();
                }
            } else {
                _builder.append("  ");
                var rendered_row = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).renderRow(row);
                _builder.append(rendered_row, "  ");
                _builder.newLineIfNotEmpty();
            }
        }

        _builder.append("</section>");
        _builder.newLine();

        return _builder;
    }

}
