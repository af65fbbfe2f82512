/*
 * Builds a multiple-choice Widget from a JSON object whose data holds the question text, image
 * keys and an options array, and whose params give the widget's name and help. Each option's text
 * becomes a numbered response field, and the position of the first option flagged correct is
 * stored as a 1-based number. All fields sit in one record, ordered question text, question image,
 * response1 to responseN, then correct.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.FieldValue;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleChooseOption extends Rule {
  public final static String NAME = "ChooseOption";
  
  public EObject translate(final JsonElement model) {
    Widget _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonObject data = obj.getAsJsonObject("data");
      final JsonArray options = data.getAsJsonArray("options");
      // The BasicImage rule receives the whole data object, not a member of it, so image keys sit
      // beside text and options in data.
      Rule _rule = RuleSet.rule("BasicText");
      EObject _translate = _rule.translate(data.get("text"));
      final Text text = ((Text) _translate);
      Rule _rule_1 = RuleSet.rule("BasicImage");
      EObject _translate_1 = _rule_1.translate(data);
      final Image image = ((Image) _translate_1);
      final Function1<JsonElement, String> _function = (JsonElement option) -> {
        return option.getAsJsonObject().get("text").getAsString();
      };
      final Iterable<String> answers = IterableExtensions.<JsonElement, String>map(options, _function);
      // Positions run from 0 to the number of options minus one; three options give [0, 1, 2].
      final List<Integer> answerPositions = IntStream.range(0, ((Object[])Conversions.unwrapArray(answers, Object.class)).length).boxed().collect(Collectors.<Integer>toList());
      final Function1<Pair<Integer, JsonElement>, Boolean> _function_1 = (Pair<Integer, JsonElement> pair) -> {
        return pair.getValue().getAsJsonObject().get("correct").getAsBoolean();
      };
      // Every option up to the first true one needs a boolean correct member; findFirst yields
      // null when none is true, so getKey then throws. Only the first correct option is recorded.
      final Integer correctKey = IterableExtensions.<Pair<Integer, JsonElement>>findFirst(IterableExtensions.<JsonElement>indexed(options), _function_1).getKey();
      // The stored answer is 1-based to match the response names: with options [a false, b true, c
      // false] the key is 1 and correct becomes 2, pointing at response2.
      final int correct = ((correctKey).intValue() + 1);
      final FieldValue fieldQuestionText = Rule.factory.createFieldValue();
      fieldQuestionText.setName("questionText");
      fieldQuestionText.setFieldvalue(text);
      final FieldValue fieldQuestionImage = Rule.factory.createFieldValue();
      fieldQuestionImage.setName("questionImage");
      fieldQuestionImage.setFieldvalue(image);
      final upctforma.Number numberCorrect = Rule.factory.createNumber();
      numberCorrect.setNum(correct);
      final FieldValue fieldCorrect = Rule.factory.createFieldValue();
      fieldCorrect.setName("correct");
      fieldCorrect.setFieldvalue(numberCorrect);
      final RecordValue record = Rule.factory.createRecordValue();
      CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldQuestionText, fieldQuestionImage);
      for (final Integer position : answerPositions) {
        {
          final Text textR = Rule.factory.createText();
          // Answer strings go into Text as HTML directly, without passing through the BasicText
          // rule used for the question.
          textR.setHtml(((String[])Conversions.unwrapArray(answers, String.class))[(position).intValue()]);
          final FieldValue fieldResponse = Rule.factory.createFieldValue();
          final String positionText = Integer.valueOf((position + 1)).toString();
          final String responseName = ("response" + positionText);
          fieldResponse.setName(responseName);
          fieldResponse.setFieldvalue(textR);
          record.getRecordvalues().add(fieldResponse);
        }
      }
      // Added after the loop so correct follows every response field.
      record.getRecordvalues().add(fieldCorrect);
      final Widget widget = Rule.factory.createWidget();
      widget.setName(params.get("name").getAsString());
      widget.setHelp(params.get("help").getAsString());
      widget.getWidgetelements().add(record);
      Type _get = TypeSet.get("ChooseOption");
      widget.setWidgettype(((WidgetType) _get));
      _xblockexpression = widget;
    }
    return _xblockexpression;
  }
}
