/*
 * Renders one drag-and-drop pair as a block with a term and a definition, each passed through the
 * BasicText rule from the element's data object.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleDragDropItem extends Rule {

    public static final String NAME = "DragdropItem";

    @Override
    public String translate(final JsonElement model) {
        JsonObject obj = model.getAsJsonObject();
        final JsonObject data = obj.getAsJsonObject("data");
        // Each field is handed to BasicText as the raw JSON element, with no check here on its
        // shape or presence.
        JsonElement _get = data.get("term");
        final String term = RuleSet.rule("BasicText").translate(_get);
        JsonElement _get_1 = data.get("definition");
        final String definition = RuleSet.rule("BasicText").translate(_get_1);
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("{ ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("term: ");
        _builder.append(term, "    ");
        _builder.append(", ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("definition: ");
        _builder.append(definition, "    ");
        _builder.append(" ");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        // The block closes with a brace and no newline, which leaves the container to place the
        // comma between pairs.
        return _builder.toString();
    }
}
