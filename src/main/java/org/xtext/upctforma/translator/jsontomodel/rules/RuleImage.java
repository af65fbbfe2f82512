/*
 * Builds an image-with-caption widget. The whole "data" object goes to the "BasicImage" rule, and
 * its "text" entry goes to "BasicText". Both results become the widget's elements, image first.
 * The widget's name and help come from "params", and its type is the entry TypeSet holds under
 * "ImageTextOver".
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.Image;
import upctforma.SimpleElement;
import upctforma.Text;
import upctforma.Type;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class RuleImage extends Rule {
  public final static String NAME = "Image";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    Rule _rule = RuleSet.rule("BasicImage");
    // BasicImage receives the entire data object rather than one field, so it reads its own keys
    // from the same object that also carries "text".
    final EObject translatedImage = _rule.translate(data);
    final Image image = ((Image) translatedImage);
    Rule _rule_1 = RuleSet.rule("BasicText");
    JsonElement _get = data.get("text");
    final EObject translatedCaption = _rule_1.translate(_get);
    final Text caption = ((Text) translatedCaption);
    Widget _createWidget = factory.createWidget();
    final Procedure1<Widget> _function = (Widget it) -> {
      JsonElement _get_2 = params.get("name");
      String _asString = _get_2.getAsString();
      it.setName(_asString);
      JsonElement _get_3 = params.get("help");
      String _asString_1 = _get_3.getAsString();
      it.setHelp(_asString_1);
      // The image is added before the caption, and the widget's element list accepts both as
      // SimpleElement.
      CollectionExtensions.<SimpleElement>addAll(it.getWidgetelements(), image, caption);
      Type _get_4 = TypeSet.get("ImageTextOver");
      it.setWidgettype(((WidgetType) _get_4));
    };
    return ObjectExtensions.<Widget>operator_doubleArrow(_createWidget, _function);
  }
}
