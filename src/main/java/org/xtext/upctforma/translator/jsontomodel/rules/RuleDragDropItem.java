/*
 * Turns one drag-and-drop entry into a RecordValue with a term field and a definition field, both
 * produced by the BasicText rule from members of the entry's data object.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class RuleDragDropItem extends Rule {
  public final static String NAME = "DragdropItem";
  
  public EObject translate(final JsonElement model) {
    RecordValue _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject data = obj.getAsJsonObject("data");
      Rule _rule = RuleSet.rule("BasicText");
      // Gson returns null for an absent term or definition, and that null is what BasicText then
      // receives.
      EObject _translate = _rule.translate(data.get("term"));
      final Text term = ((Text) _translate);
      Rule _rule_1 = RuleSet.rule("BasicText");
      EObject _translate_1 = _rule_1.translate(data.get("definition"));
      final Text definition = ((Text) _translate_1);
      final FieldValue fieldTerm = Rule.factory.createFieldValue();
      fieldTerm.setName("term");
      fieldTerm.setFieldvalue(term);
      final FieldValue fieldDefinition = Rule.factory.createFieldValue();
      fieldDefinition.setName("definition");
      fieldDefinition.setFieldvalue(definition);
      final RecordValue record = Rule.factory.createRecordValue();
      // The record keeps translation order: term first, definition second.
      CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldTerm, fieldDefinition);
      _xblockexpression = record;
    }
    return _xblockexpression;
  }
}
