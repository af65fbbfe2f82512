/*
 * Renders one matching pair as a block with two fields, couple1 and couple2, taken from the first
 * two entries of data.couples. The type field of each entry decides how it is rendered. An image
 * entry goes through BasicImage as a whole object. Any other entry is text, and its text field
 * goes through BasicText.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleCouplesItem extends Rule {

    public static final String NAME = "CouplesContainerCoupleItem";

    @Override
    public String translate(final JsonElement model) {
        JsonObject obj = model.getAsJsonObject();
        final JsonObject data = obj.getAsJsonObject("data");
        final JsonArray couples = data.getAsJsonArray("couples");
        final Functions.Function1<JsonElement, String> _function = (JsonElement couple) -> {
            String value = null;
            final JsonObject coupleObj = couple.getAsJsonObject();
            String text = null;
            JsonElement _get = coupleObj.get("type");
            final String type = _get.getAsString();
            // Only the exact, case-sensitive type image selects the image rule; any other value is
            // treated as text and needs a text field. A missing type already throws
            // NullPointerException at getAsString.
            final boolean isImage = Objects.equal(type, "image");
            if (isImage) {
                text = RuleSet.rule("BasicImage").translate(couple);
            } else {
                JsonElement _get_1 = coupleObj.get("text");
                text = RuleSet.rule("BasicText").translate(_get_1);
            }
            value = text;
            return value;
        };
        // The mapping is lazy, so the rules run when choices is unwrapped into an array below, and
        // each unwrap converts every entry again.
        final Iterable<String> choices = IterableExtensions.<JsonElement, String>map(couples, _function);
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("{ ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("couple1: ");
        // couples needs at least two entries; with fewer, index 0 or 1 throws
        // ArrayIndexOutOfBoundsException. Entries past the second are translated but never
        // printed.
        String _get = ((String[])Conversions.unwrapArray(choices, String.class))[0];
        _builder.append(_get, "    ");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("couple2: ");
        String _get_1 = ((String[])Conversions.unwrapArray(choices, String.class))[1];
        _builder.append(_get_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        // No trailing newline, so the container can join pairs with a bare comma.
        return _builder.toString();
    }
}
