package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleDragDropItem extends Rule {

    public static final String NAME = "DragdropItem";

    @Override
    public String translate(final JsonElement model) {
        String result = null;
        JsonObject obj = model.getAsJsonObject();
        JsonObject _asJsonObject = obj.getAsJsonObject("data");
        final JsonObject data = _asJsonObject;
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
        String _string = _builder.toString();
        result = _string;
        return result;
    }
}
