/*
 * Builds a RecordValue with the fields couple1 and couple2 from a JSON object whose data.couples
 * array holds the two sides of a pair. Each side becomes an Image or a Text, chosen by its type
 * member and produced by the BasicImage or BasicText rule. The first two results become the field
 * values, in array order.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.SimpleElement;
import upctforma.Text;

@SuppressWarnings("all")
public class RuleCouplesItem extends Rule {
  public final static String NAME = "CouplesContainerCoupleItem";
  
  public EObject translate(final JsonElement model) {
    RecordValue _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject data = obj.getAsJsonObject("data");
      final JsonArray couples = data.getAsJsonArray("couples");
      final Function1<JsonElement, SimpleElement> _function = (JsonElement couple) -> {
        SimpleElement _xblockexpression_1 = null;
        {
          SimpleElement element = null;
          final JsonObject cObj = couple.getAsJsonObject();
          SimpleElement choice = null;
          // Every side needs a type member. Only the exact string image selects the image rule,
          // and any other value is treated as text.
          final String type = cObj.get("type").getAsString();
          boolean _equals = Objects.equal(type, "image");
          if (_equals) {
            Rule _rule = RuleSet.rule("BasicImage");
            // The image rule receives the whole side object, while the text branch below passes
            // only the side's text member.
            EObject _translate = _rule.translate(couple);
            choice = ((Image) _translate);
          } else {
            Rule _rule_1 = RuleSet.rule("BasicText");
            EObject _translate_1 = _rule_1.translate(cObj.get("text"));
            choice = ((Text) _translate_1);
          }
          element = choice;
          _xblockexpression_1 = element;
        }
        return _xblockexpression_1;
      };
      final Iterable<SimpleElement> choices = IterableExtensions.<JsonElement, SimpleElement>map(couples, _function);
      final FieldValue fieldFirst = Rule.factory.createFieldValue();
      fieldFirst.setName("couple1");
      // choices is a lazy view, so each unwrapArray call translates every side again. With fewer
      // than two sides, indexing throws ArrayIndexOutOfBoundsException; sides after the second are
      // translated but not used.
      fieldFirst.setFieldvalue(((ContentElement[])Conversions.unwrapArray(choices, ContentElement.class))[0]);
      final FieldValue fieldSecond = Rule.factory.createFieldValue();
      fieldSecond.setName("couple2");
      fieldSecond.setFieldvalue(((ContentElement[])Conversions.unwrapArray(choices, ContentElement.class))[1]);
      final RecordValue record = Rule.factory.createRecordValue();
      // couple1 is added before couple2, so the record's values keep the order of the couples
      // array.
      CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldFirst, fieldSecond);
      _xblockexpression = record;
    }
    return _xblockexpression;
  }
}
