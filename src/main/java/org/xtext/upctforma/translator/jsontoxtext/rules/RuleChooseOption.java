/*
 * Converts a multiple-choice question node into a ChooseOption widget. The widget holds a question
 * text, an image, one numbered response per option and the 1-based index of the correct option.
 * Name and help come from params. The question text goes through BasicText, and the whole data
 * object goes through BasicImage. The option texts are mapped in order, a list of their 0-based
 * positions drives the response lines, and the first option flagged correct sets the answer.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

public class RuleChooseOption extends Rule {

    public static final String NAME = "ChooseOption";

    @Override
    public String translate(JsonElement model) {
        JsonObject obj = model.getAsJsonObject();
        final JsonObject params = obj.getAsJsonObject("params");
        final JsonObject data = obj.getAsJsonObject("data");
        final JsonArray options = data.getAsJsonArray("options");
        JsonElement _get = params.get("name");
        final String name = this.asSafeString(_get);
        JsonElement _get_1 = params.get("help");
        final String help = this.asSafeString(_get_1);
        JsonElement _get_2 = data.get("text");
        final String text = RuleSet.rule("BasicText").translate(_get_2);
        // BasicImage is given the whole data object, not a single field of it.
        final String image = RuleSet.rule("BasicImage").translate(data);

        final Functions.Function1<JsonElement, String> _function = (JsonElement option) -> {
        	JsonObject _asJsonObject_4 = option.getAsJsonObject();
        	JsonElement _get_6 = _asJsonObject_4.get("text");
        	return this.asSafeString(_get_6);
        };
        // answers is a lazy mapped view over options; it is read once for its length and again on
        // each response line.
        final Iterable<String> answers = IterableExtensions.<JsonElement, String>map(options, _function);
        final Collector<Integer, ?, List<Integer>> _converter = (Collector<Integer, ?, List<Integer>>) Collectors.<Integer>toList();
        Object[] _unwrapArray = (Object[]) Conversions.unwrapArray(answers, Object.class);
        int _length = _unwrapArray.length;
        IntStream _range = IntStream.range(0, _length);
        Stream<Integer> _boxed = _range.boxed();
        // Positions run from 0 to n-1 for n options; for example, three options give [0, 1, 2],
        // printed as response1 to response3.
        final List<Integer> answerPositions = _boxed.collect(_converter);

        final Functions.Function1<Pair<Integer, JsonElement>, Boolean> _function_1 = (Pair<Integer, JsonElement> pair) -> {
        	JsonObject _asJsonObject_4 = pair.getValue().getAsJsonObject();
        	JsonElement _get_6 = _asJsonObject_4.get("correct");
        	return _get_6.getAsBoolean();
        };
        // Options are scanned in order and the first whose correct field is true wins; later true
        // flags are ignored. Each option checked needs a boolean correct field, and at least one
        // must be true, otherwise findFirst returns null and getKey throws NullPointerException.
        Pair<Integer, JsonElement> _findFirst = IterableExtensions.<Pair<Integer, JsonElement>>findFirst(IterableExtensions.<JsonElement>indexed(options), _function_1);
        final Integer correct = _findFirst.getKey();
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("Widget \'");
        _builder.append(name);
        _builder.append("\': ChooseOption {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("help \'");
        _builder.append(help, "    ");
        _builder.append("\', {");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("questionText: ");
        _builder.append(text, "        ");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("questionImage: ");
        _builder.append(image, "        ");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        {
            for(final Integer position : answerPositions) {
                _builder.append("        ");
                _builder.append("response");
                // Response labels are 1-based: position 0 prints response1.
                int _plus = ((position).intValue() + 1);
                _builder.append(_plus, "        ");
                _builder.append(": Text{html \'");
                // The answer string goes inside single quotes after asSafeString, not through
                // BasicText as the question text does.
                String _get_3 = ((String[])Conversions.unwrapArray(answers, String.class))[(position).intValue()];
                _builder.append(_get_3, "        ");
                _builder.append("\' },");
                _builder.newLineIfNotEmpty();
            }
        }
        _builder.append("        ");
        _builder.append("correct: Int{ ");
        int _intValue = correct.intValue();
        // The stored index is 0-based, so it is shifted to match the response labels; if the
        // second option is correct, the output is correct: Int{ 2 }.
        int _plus_1 = (_intValue + 1);
        _builder.append(_plus_1, "        ");
        _builder.append(" }");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
        return _builder.toString();
    }
}
