/*
 * Renders a JSON element as a Text{ html '...'} block, placing the inherited asSafeString output
 * between single quotes.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleHTMLText extends Rule {

    public static final String NAME = "HTMLText";

    @Override
    public String translate(JsonElement model) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("Text{ html \'");
        // For example, an output of abc yields Text{ html 'abc'}.
        String _asSafeString = this.asSafeString(model);
        _builder.append(_asSafeString);
        _builder.append("\'}");
        return _builder.toString();
    }
}
