/*
 * Renders an Image element from a JSON object with optional image, blob and alt keys. The url is
 * chosen by precedence: blob first, then image, then empty.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleBasicImage extends Rule {
  public static final String NAME = "BasicImage";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      String _xifexpression = null;
      boolean _has = obj.has("image");
      if (_has) {
        JsonElement _get = obj.get("image");
        _xifexpression = asSafeString(_get);
      } else {
        _xifexpression = null;
      }
      final String image = _xifexpression;
      String _xifexpression_1 = null;
      boolean _has_1 = obj.has("blob");
      if (_has_1) {
        JsonElement _get_1 = obj.get("blob");
        _xifexpression_1 = asSafeString(_get_1);
      } else {
        _xifexpression_1 = null;
      }
      final String blob = _xifexpression_1;
      // A key counts only when it is present and its converted string is non-empty, so a blob of
      // "" falls through to image.
      final boolean hasBlob = ((blob != null) && (!blob.isEmpty()));
      final boolean hasImage = ((image != null) && (!image.isEmpty()));
      // alt has no presence check, so a missing alt passes null into asSafeString.
      JsonElement _get_2 = obj.get("alt");
      final String alt = asSafeString(_get_2);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Image { url \'");
      // Example: {image:"a.png", blob:"b"} gives url 'b'; {image:"a.png"} gives 'a.png'; with
      // neither key the url is ''.
      String _xifexpression_2 = null;
      if (hasBlob) {
        _xifexpression_2 = blob;
      } else {
        String _xifexpression_3 = null;
        if (hasImage) {
          _xifexpression_3 = image;
        } else {
          _xifexpression_3 = "";
        }
        _xifexpression_2 = _xifexpression_3;
      }
      _builder.append(_xifexpression_2);
      _builder.append("\', alt \'");
      _builder.append(alt);
      // The output ends with "Original } ", including a trailing space, which the callers' comma
      // joins keep.
      _builder.append("\', Original } ");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
