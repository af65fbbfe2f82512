/*
 * Builds a Hangman widget from a JSON object with "params" and "data" sections. The question and
 * answer strings go through the "BasicText" rule, and the attempts count becomes a Number. These
 * three values are wrapped in named fields of one record, which is the widget's only element. The
 * widget's name and help come from params, and its widget type is the entry TypeSet holds under
 * "Hangman".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleGuessWord extends Rule {
  public final static String NAME = "GuessWord";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    // Both texts use the shared BasicText rule, and each result is cast to Text, so that rule must
    // produce Text objects or the cast throws ClassCastException.
    Rule _rule = RuleSet.rule("BasicText");
    JsonElement _get = data.get("question");
    final EObject translatedQuestion = _rule.translate(_get);
    final Text question = ((Text) translatedQuestion);
    Rule _rule_1 = RuleSet.rule("BasicText");
    JsonElement _get_1 = data.get("answer");
    final EObject translatedAnswer = _rule_1.translate(_get_1);
    final Text answer = ((Text) translatedAnswer);
    JsonElement _get_2 = data.get("attempts");
    // getAsInt needs a value it can read as a number. A numeric string such as "5" is parsed to 5,
    // and a JSON number 3.7 is cut to 3. An absent "attempts" key leaves a null element here, so
    // the call throws NullPointerException.
    final int attempts = _get_2.getAsInt();
    final upctforma.Number numAttempts = factory.createNumber();
    final Procedure1<upctforma.Number> _function = (upctforma.Number it) -> {
      it.setNum(attempts);
    };
    // operator_doubleArrow applies the lambda to numAttempts and returns it. The return value is
    // ignored because the same object is already captured and used below.
    ObjectExtensions.<upctforma.Number>operator_doubleArrow(numAttempts, _function);
    FieldValue _createFieldValue = factory.createFieldValue();
    final Procedure1<FieldValue> _function_1 = (FieldValue it) -> {
      it.setName("question");
      it.setFieldvalue(question);
    };
    final FieldValue fieldQuestion = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue, _function_1);
    FieldValue _createFieldValue_1 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_2 = (FieldValue it) -> {
      // The JSON key "answer" is filed in the record under the field name "solution".
      it.setName("solution");
      it.setFieldvalue(answer);
    };
    final FieldValue fieldAnswer = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_1, _function_2);
    FieldValue _createFieldValue_2 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_3 = (FieldValue it) -> {
      it.setName("attempts");
      it.setFieldvalue(numAttempts);
    };
    final FieldValue fieldAttempts = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_2, _function_3);
    RecordValue _createRecordValue = factory.createRecordValue();
    final Procedure1<RecordValue> _function_4 = (RecordValue it) -> {
      EList<FieldValue> _recordvalues = it.getRecordvalues();
      // Fields are added in the order question, solution, attempts, and that is their order in the
      // record's list.
      CollectionExtensions.<FieldValue>addAll(_recordvalues, fieldQuestion, fieldAnswer, fieldAttempts);
    };
    final RecordValue record = ObjectExtensions.<RecordValue>operator_doubleArrow(_createRecordValue, _function_4);
    Widget _createWidget = factory.createWidget();
    final Procedure1<Widget> _function_5 = (Widget it) -> {
      JsonElement _get_3 = params.get("name");
      String _asString = _get_3.getAsString();
      it.setName(_asString);
      JsonElement _get_4 = params.get("help");
      String _asString_1 = _get_4.getAsString();
      it.setHelp(_asString_1);
      it.getWidgetelements().add(record);
      // TypeSet.get returns a Type that is cast to WidgetType, so the cast throws if the "Hangman"
      // entry is of another kind.
      Type _get_5 = TypeSet.get("Hangman");
      it.setWidgettype(((WidgetType) _get_5));
    };
    return ObjectExtensions.<Widget>operator_doubleArrow(_createWidget, _function_5);
  }
}
