/*
 * Turns a JSON callout description into a Widget model object. The params object supplies the help
 * text, a style and an animation that must each belong to a fixed list, and an optional color
 * theme; style, animation and color become Text values through the HTMLText rule. Each entry of
 * the data array is translated by the rule its own widget key names, and the results form the
 * content list. Style, color, animation and content are packed as named fields of one record,
 * which is the widget's only element.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleCallout extends Rule {
  public final static String NAME = "Callout";
  
  /**
   * Any failure is rethrown through sneakyThrow, so the checked Exception for a bad style or
   * animation reaches callers without a throws clause.
   */
  public EObject translate(final JsonElement model) /* throws Exception */ {
    try {
      Widget _xblockexpression = null;
      {
        final List<String> validStyles = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("more", "note", "attention", "danger"));
        final List<String> validAnimations = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("collapsible", "simple"));
        final JsonObject obj = model.getAsJsonObject();
        final JsonObject params = obj.getAsJsonObject("params");
        String _elvis = null;
        boolean _has = params.has("text");
        if (_has) {
          _elvis = params.get("text").getAsString();
        } else {
          _elvis = "";
        }
        final String text = _elvis;
        // Style and animation are required: Gson's get returns null for an absent member, so a
        // missing key fails here before any validation message. Lowercasing lets "Danger" match
        // "danger".
        final String styleStr = params.get("style").getAsString().toLowerCase();
        final String animationStr = params.get("animation").getAsString().toLowerCase();
        // Validation runs before either value is turned into Text, so an unknown style such as
        // "info" aborts the whole widget instead of producing a partial one.
        boolean _contains = validStyles.contains(styleStr);
        boolean _not = (!_contains);
        if (_not) {
          throw new Exception(("[WidgetCallout] Invalid style: " + styleStr));
        }
        boolean _contains_1 = validAnimations.contains(animationStr);
        boolean _not_1 = (!_contains_1);
        if (_not_1) {
          throw new Exception(("[WidgetCallout] Invalid animation: " + animationStr));
        }
        Rule _rule = RuleSet.rule("HTMLText");
        EObject _translate = _rule.translate(new JsonPrimitive(styleStr));
        final Text style = ((Text) _translate);
        Rule _rule_1 = RuleSet.rule("HTMLText");
        EObject _translate_1 = _rule_1.translate(new JsonPrimitive(animationStr));
        final Text animation = ((Text) _translate_1);
        Rule _rule_2 = RuleSet.rule("HTMLText");
        // Without a colorTheme member, HTMLText receives an empty string primitive, so the color
        // field is always present in the record.
        JsonElement _xifexpression = null;
        boolean _has_1 = params.has("colorTheme");
        if (_has_1) {
          _xifexpression = params.get("colorTheme");
        } else {
          _xifexpression = new JsonPrimitive("");
        }
        EObject _translate_2 = _rule_2.translate(_xifexpression);
        final Text color = ((Text) _translate_2);
        final JsonArray data = obj.getAsJsonArray("data");
        // Each content element picks its rule from its own widget key, so a callout can hold any
        // registered widget, including another callout.
        final Function1<JsonElement, ContentElement> _function = (JsonElement elem) -> {
          Rule _rule_3 = RuleSet.rule(elem.getAsJsonObject().get("widget").getAsString());
          EObject _translate_3 = _rule_3.translate(elem);
          return ((ContentElement) _translate_3);
        };
        final Iterable<ContentElement> items = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
        final ListValue listItems = Rule.factory.createListValue();
        // The mapped iterable is lazy; the nested translations run while addAll iterates it, so
        // their failures surface here.
        Iterables.<ContentElement>addAll(listItems.getListvalues(), items);
        final FieldValue fieldStyle = Rule.factory.createFieldValue();
        fieldStyle.setName("style");
        fieldStyle.setFieldvalue(style);
        final FieldValue fieldColor = Rule.factory.createFieldValue();
        fieldColor.setName("color");
        fieldColor.setFieldvalue(color);
        final FieldValue fieldAnimation = Rule.factory.createFieldValue();
        fieldAnimation.setName("animation");
        fieldAnimation.setFieldvalue(animation);
        final FieldValue fieldContent = Rule.factory.createFieldValue();
        fieldContent.setName("content");
        fieldContent.setFieldvalue(listItems);
        final RecordValue record = Rule.factory.createRecordValue();
        CollectionExtensions.<FieldValue>addAll(record.getRecordvalues(), fieldStyle, fieldColor, fieldAnimation, fieldContent);
        final Widget widget = Rule.factory.createWidget();
        // The widget name is the fixed string callout, while the text goes to help, empty when
        // params has no text.
        widget.setHelp(text);
        widget.setName("callout");
        widget.getWidgetelements().add(record);
        Type _get = TypeSet.get("Callout");
        widget.setWidgettype(((WidgetType) _get));
        _xblockexpression = widget;
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
}
