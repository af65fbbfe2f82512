/*
 * Translates a multiple-answer question JSON into a widget of the 'MultipleQuestion' type holding
 * one record. The record has five fields: the question text, the answers as a list of Text, the
 * 1-based positions of every answer marked correct, and the positive and negative feedback texts.
 * All texts pass through the 'BasicText' rule. The widget gets a random name and an empty help
 * string, so no params object is read.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

public class RuleTestMultipleItem extends Rule {
    public final static String NAME = "MultipleQuestion";

    @Override
    public EObject translate (JsonElement model) {

        JsonObject obj = model.getAsJsonObject();
        JsonObject data = obj.getAsJsonObject("data");

        // data.feedback must be present; without it feedback is null and the two feedback lookups
        // below throw.
        JsonObject feedback = data.getAsJsonObject("feedback");

        EObject translatedQuestion = RuleSet.rule("BasicText").translate(data.get("question"));
        Text question = (Text)translatedQuestion;

        EObject translatedPositive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
        Text positive = (Text) translatedPositive;

        EObject translatedNegative = RuleSet.rule("BasicText").translate(feedback.get("negative"));
        Text negative = (Text) translatedNegative;

        Functions.Function1<JsonElement, Text> toAnswer = (answer) -> {
            // Only each answer's 'text' member is translated; the 'correct' flag is read
            // separately by isCorrect.
            return (Text)RuleSet.rule("BasicText").translate(answer.getAsJsonObject().get("text"));
        };
        Iterable<Text> answers = IterableExtensions.map(data.getAsJsonArray("answers"), toAnswer);

        Functions.Function1<Pair<Integer, JsonElement>, Boolean> isCorrect = (pair) -> {
            // Every answer needs a 'correct' member that Gson can read as a boolean; a missing one
            // throws when the filter reaches it.
            return pair.getValue().getAsJsonObject().get("correct").getAsBoolean();
        };
        Functions.Function1<Pair<Integer, JsonElement>, upctforma.Number> toNumber = (pair) -> {
            upctforma.Number numResult = null;
            upctforma.Number num = factory.createNumber();
            // The keys from indexed start at 0, so 1 is added to count positions from one.
            num.setNum(pair.getKey().intValue() + 1);
            numResult = num;
            return numResult;
        };

        // Index, filter and map are lazy views over the same answers array, evaluated only when
        // addAll fills listCorrect. For example, answers flagged [false, true, true] give pairs 0,
        // 1 and 2, keep 1 and 2, and yield Numbers 2 and 3. With no correct answer, the list stays
        // empty.
        Iterable<Pair<Integer, JsonElement>> indexedAnswers = IterableExtensions.indexed(data.getAsJsonArray("answers"));
        Iterable<Pair<Integer, JsonElement>> filtered = IterableExtensions.filter(indexedAnswers, isCorrect);
        Iterable<upctforma.Number> corrects = IterableExtensions.map(filtered, toNumber);

        ListValue listAnswers = factory.createListValue();
        Iterables.addAll(listAnswers.getListvalues(), answers);

        ListValue listCorrect = factory.createListValue();
        Iterables.addAll(listCorrect.getListvalues(), corrects);

        FieldValue fieldQuestion = factory.createFieldValue();
        fieldQuestion.setName("question");
        fieldQuestion.setFieldvalue(question);

        FieldValue fieldResponse = factory.createFieldValue();
        fieldResponse.setName("response");
        fieldResponse.setFieldvalue(listAnswers);

        FieldValue fieldCorrect = factory.createFieldValue();
        fieldCorrect.setName("correct");
        fieldCorrect.setFieldvalue(listCorrect);

        FieldValue fieldPositiveFeedback = factory.createFieldValue();
        fieldPositiveFeedback.setName("positiveFeedback");
        fieldPositiveFeedback.setFieldvalue(positive);

        FieldValue fieldNegativeFeedback = factory.createFieldValue();
        fieldNegativeFeedback.setName("negativeFeedback");
        fieldNegativeFeedback.setFieldvalue(negative);

        RecordValue record = factory.createRecordValue();
        CollectionExtensions.addAll(record.getRecordvalues(), new FieldValue[]
                {   fieldQuestion,
                    fieldResponse,
                    fieldCorrect,
                    fieldPositiveFeedback,
                    fieldNegativeFeedback
                });

        Widget widget = factory.createWidget();

        // The UUID's 32 hex digits, with dashes removed and cut to the first 12, make the name
        // differ on every call, so translating the same input twice gives different widget names.
        String suffix = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String widgetName = new StringBuilder("Test-Multiple-").append(suffix).toString();
        widget.setName(widgetName);
        widget.setHelp("");
        widget.getWidgetelements().add(record);

        Type type = TypeSet.<Type>get("MultipleQuestion");
        widget.setWidgettype((WidgetType) type);

        return widget;
    }
}
