/*
 * Converts a couples container node into a Couples widget; the rule is looked up as
 * CouplesContainer, but the emitted widget type is Couples. Name and help come from params. Each
 * entry of data is rendered as one pair by the CouplesContainerCoupleItem rule, and the pairs are
 * comma-joined inside brackets.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleCouples extends Rule {

    public static final String NAME = "CouplesContainer";

    @Override
    public String translate(final JsonElement model) {
        JsonObject obj = model.getAsJsonObject();
        final JsonObject params = obj.getAsJsonObject("params");
        final JsonArray data = obj.getAsJsonArray("data");
        JsonElement _get = params.get("name");
        final String name = this.asSafeString(_get);
        JsonElement _get_1 = params.get("help");
        final String help = this.asSafeString(_get_1);

        // CouplesContainerCoupleItem is the name RuleCouplesItem registers, so each element needs
        // the shape that rule reads: a data object with a couples array of at least two entries.
        final Functions.Function1<JsonElement, String> _function = (JsonElement couple) -> RuleSet.rule("CouplesContainerCoupleItem").translate(couple);
        final String couples = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("Widget \'");
        _builder.append(name);
        _builder.append("\': Couples {  ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("help \'");
        _builder.append(help, "    ");
        _builder.append("\', ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("[ ");
        _builder.newLine();
        _builder.append("        ");
        // Each pair renders as a brace block with no trailing newline, so joined pairs read as },{
        // with the indent applied to their inner lines.
        _builder.append(couples, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("]");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
        return _builder.toString();
    }
}
