/*
 * Renders a text element by sanitizing its HTML, adjusting headings by the element's depth, then
 * parsing the result with the element.
 */
package org.xtext.upctforma.generator.components.html.text;

import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;

import upctforma.Text;

public class HTMLText {

    public static CharSequence render(Text text) {
        final var sanitized = HTMLHelper.sanitizeHtml(text.getHtml());
        var resp = StringHelper.replaceHeadings(sanitized, text.getDepth());
        return StringHelper.parse(resp, text);
    }
    
}
