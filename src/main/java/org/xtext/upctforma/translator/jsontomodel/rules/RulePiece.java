/*
 * Turns a flat JSON object describing one piece into a record of six fields: x, y, wdth and hght
 * as whole Numbers, and altImg and altRec as BasicText translations. Unlike the other item rules,
 * it reads its keys straight from the given object, with no "data" or "params" level. The numeric
 * values are rounded from floats before being wrapped, and the fields are added in a fixed order.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class RulePiece extends Rule {
  public final static String NAME = "Piece";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    Rule _rule = RuleSet.rule("BasicText");
    // Both alternative texts go through BasicText. A missing key passes null to that rule, and a
    // result that is not a Text fails the cast.
    JsonElement _get = obj.get("altImg");
    final EObject translatedAltImg = _rule.translate(_get);
    final Text altImg = ((Text) translatedAltImg);
    Rule _rule_1 = RuleSet.rule("BasicText");
    JsonElement _get_1 = obj.get("altRec");
    final EObject translatedAltRec = _rule_1.translate(_get_1);
    final Text altRec = ((Text) translatedAltRec);
    // coordinates and size arrive as floats and are rounded to whole numbers
    JsonElement _get_2 = obj.get("x");
    float _asFloat = _get_2.getAsFloat();
    // Math.round on a float returns an int and rounds half up: 12.4 becomes 12, 12.5 becomes 13
    // and -2.5 becomes -2. getAsFloat also accepts numeric strings, so "7.6" rounds to 8. Integers
    // above 16777216 lose precision as floats before rounding; for example, 16777217 is read as
    // 16777216.
    final int x = Math.round(_asFloat);
    JsonElement _get_3 = obj.get("y");
    float _asFloat_1 = _get_3.getAsFloat();
    final int y = Math.round(_asFloat_1);
    JsonElement _get_4 = obj.get("w");
    float _asFloat_2 = _get_4.getAsFloat();
    final int w = Math.round(_asFloat_2);
    JsonElement _get_5 = obj.get("h");
    float _asFloat_3 = _get_5.getAsFloat();
    final int h = Math.round(_asFloat_3);
    // Each Number is filled in place by operator_doubleArrow. The returned reference is discarded
    // because numX and its siblings are already held in local variables.
    final upctforma.Number numX = factory.createNumber();
    final Procedure1<upctforma.Number> _function = (upctforma.Number it) -> {
      it.setNum(x);
    };
    ObjectExtensions.<upctforma.Number>operator_doubleArrow(numX, _function);
    final upctforma.Number numY = factory.createNumber();
    final Procedure1<upctforma.Number> _function_1 = (upctforma.Number it) -> {
      it.setNum(y);
    };
    ObjectExtensions.<upctforma.Number>operator_doubleArrow(numY, _function_1);
    final upctforma.Number numW = factory.createNumber();
    final Procedure1<upctforma.Number> _function_2 = (upctforma.Number it) -> {
      it.setNum(w);
    };
    ObjectExtensions.<upctforma.Number>operator_doubleArrow(numW, _function_2);
    final upctforma.Number numH = factory.createNumber();
    final Procedure1<upctforma.Number> _function_3 = (upctforma.Number it) -> {
      it.setNum(h);
    };
    ObjectExtensions.<upctforma.Number>operator_doubleArrow(numH, _function_3);
    FieldValue _createFieldValue = factory.createFieldValue();
    final Procedure1<FieldValue> _function_4 = (FieldValue it) -> {
      it.setName("x");
      it.setFieldvalue(numX);
    };
    final FieldValue fieldX = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue, _function_4);
    FieldValue _createFieldValue_1 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_5 = (FieldValue it) -> {
      it.setName("y");
      it.setFieldvalue(numY);
    };
    final FieldValue fieldY = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_1, _function_5);
    FieldValue _createFieldValue_2 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_6 = (FieldValue it) -> {
      // Width and height are stored under the field names "wdth" and "hght", while their JSON keys
      // are "w" and "h". The x and y fields keep their key names.
      it.setName("wdth");
      it.setFieldvalue(numW);
    };
    final FieldValue fieldW = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_2, _function_6);
    FieldValue _createFieldValue_3 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_7 = (FieldValue it) -> {
      it.setName("hght");
      it.setFieldvalue(numH);
    };
    final FieldValue fieldH = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_3, _function_7);
    FieldValue _createFieldValue_4 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_8 = (FieldValue it) -> {
      // The alt texts keep their JSON key names as field names.
      it.setName("altImg");
      it.setFieldvalue(altImg);
    };
    final FieldValue fieldAltImg = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_4, _function_8);
    FieldValue _createFieldValue_5 = factory.createFieldValue();
    final Procedure1<FieldValue> _function_9 = (FieldValue it) -> {
      it.setName("altRec");
      it.setFieldvalue(altRec);
    };
    final FieldValue fieldAltRec = ObjectExtensions.<FieldValue>operator_doubleArrow(_createFieldValue_5, _function_9);
    RecordValue _createRecordValue = factory.createRecordValue();
    final Procedure1<RecordValue> _function_10 = (RecordValue it) -> {
      EList<FieldValue> _recordvalues = it.getRecordvalues();
      // The record's field order is x, y, wdth, hght, altImg, altRec.
      CollectionExtensions.<FieldValue>addAll(_recordvalues, fieldX, fieldY, fieldW, fieldH, fieldAltImg, fieldAltRec);
    };
    final RecordValue record = ObjectExtensions.<RecordValue>operator_doubleArrow(_createRecordValue, _function_10);
    return record;
  }
}
