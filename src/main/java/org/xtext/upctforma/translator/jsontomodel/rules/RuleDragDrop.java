/*
 * Builds a textual drag-and-drop Widget: each entry of the data array is translated by the
 * DragdropItem rule into a term and definition record, and those records form a single list that
 * is the widget's only element. Name and help come from params.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleDragDrop extends Rule {
  /**
   * The rule is registered as DragdropContainer, while the widget type it assigns is
   * TextualDragAndDrop.
   */
  public final static String NAME = "DragdropContainer";
  
  public EObject translate(final JsonElement model) {
    Widget _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonArray data = obj.getAsJsonArray("data");
      // Every entry goes to DragdropItem, whatever widget key it may carry.
      final Function1<JsonElement, ContentElement> _function = (JsonElement term) -> {
        Rule _rule = RuleSet.rule("DragdropItem");
        EObject _translate = _rule.translate(term);
        return ((ContentElement) _translate);
      };
      final Iterable<ContentElement> terms = IterableExtensions.<JsonElement, ContentElement>map(data, _function);
      final ListValue list = Rule.factory.createListValue();
      // The mapped terms are lazy; each item is translated while addAll iterates them, and an
      // empty data array yields an empty list.
      Iterables.<ContentElement>addAll(list.getListvalues(), terms);
      final Widget widget = Rule.factory.createWidget();
      // Name and help are required; for an absent one get returns null and getAsString fails.
      widget.setName(params.get("name").getAsString());
      widget.setHelp(params.get("help").getAsString());
      widget.getWidgetelements().add(list);
      Type _get = TypeSet.get("TextualDragAndDrop");
      widget.setWidgettype(((WidgetType) _get));
      _xblockexpression = widget;
    }
    return _xblockexpression;
  }
}
