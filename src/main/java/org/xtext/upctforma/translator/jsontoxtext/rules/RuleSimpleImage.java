/*
 * Converts a simple-image JSON object into an Image block. The url is taken from data.blob when
 * present, otherwise from data.image, otherwise it is empty. Aspect and align from params each map
 * to one keyword. Only the custom aspect adds width and height lines, read as integers from data.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleSimpleImage extends Rule {
  public final static String NAME = "SimpleImage";
  
  public String translate(final JsonElement model) {
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    final String aspect = this.asSafeString(params.get("aspect"));
    final String align = this.asSafeString(params.get("align"));
    // The has checks leave the value null when a key is absent, and the url fallback below relies
    // on that null to pick the other source.
    String _xifexpression_image = null;
    boolean _has = data.has("image");
    if (_has) {
      _xifexpression_image = this.asSafeString(data.get("image"));
    } else {
      _xifexpression_image = null;
    }
    final String imageurl = _xifexpression_image;
    String _xifexpression_blob = null;
    boolean _has_1 = data.has("blob");
    if (_has_1) {
      _xifexpression_blob = this.asSafeString(data.get("blob"));
    } else {
      _xifexpression_blob = null;
    }
    final String blob = _xifexpression_blob;
    final String alt = this.asSafeString(data.get("alt"));
    String _xifexpression = null;
    // For aspect custom with width 300 and height 200 this yields the two lines ', width 300' and
    // ', height 200'. Both keys must be present and hold integer values for getAsInt.
    boolean _equals = Objects.equal(aspect, "custom");
    if (_equals) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(", width ");
      JsonElement _get = data.get("width");
      int _asInt = _get.getAsInt();
      _builder.append(_asInt);
      _builder.newLineIfNotEmpty();
      _builder.append(", height ");
      JsonElement _get_1 = data.get("height");
      int _asInt_1 = _get_1.getAsInt();
      _builder.append(_asInt_1);
      _builder.newLineIfNotEmpty();
      _xifexpression = _builder.toString();
    } else {
      _xifexpression = "";
    }
    final String size = _xifexpression;
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("Image { ");
    _builder_1.newLine();
    _builder_1.append("    ");
    _builder_1.append("url \'");
    // Blob wins over image: with both present the blob is written, and with neither the url is an
    // empty string.
    String _elvis = null;
    String _elvis_1 = null;
    if (blob != null) {
      _elvis_1 = blob;
    } else {
      _elvis_1 = imageurl;
    }
    if (_elvis_1 != null) {
      _elvis = _elvis_1;
    } else {
      _elvis = "";
    }
    _builder_1.append(_elvis, "    ");
    _builder_1.append("\',");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("    ");
    _builder_1.append("alt \'");
    _builder_1.append(alt, "    ");
    _builder_1.append("\',");
    _builder_1.newLineIfNotEmpty();
    {
      // Any aspect other than custom or fit, including a missing one, falls back to Original.
      boolean _equals_1 = Objects.equal(aspect, "custom");
      if (_equals_1) {
        _builder_1.append("    ");
        _builder_1.append("Custom,");
        _builder_1.newLine();
      } else {
        boolean _equals_2 = Objects.equal(aspect, "fit");
        if (_equals_2) {
          _builder_1.append("    ");
          _builder_1.append("Fit,");
          _builder_1.newLine();
        } else {
          _builder_1.append("    ");
          _builder_1.append("Original,");
          _builder_1.newLine();
        }
      }
    }
    {
      // Likewise, any align other than center or right, including a missing one, yields Left.
      boolean _equals_3 = Objects.equal(align, "center");
      if (_equals_3) {
        _builder_1.append("    ");
        _builder_1.append("Center");
        _builder_1.newLine();
      } else {
        boolean _equals_4 = Objects.equal(align, "right");
        if (_equals_4) {
          _builder_1.append("    ");
          _builder_1.append("Right");
          _builder_1.newLine();
        } else {
          _builder_1.append("    ");
          _builder_1.append("Left");
          _builder_1.newLine();
        }
      }
    }
    _builder_1.append("    ");
    // Size starts with its own comma because the align keyword above is written without one.
    _builder_1.append(size, "    ");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("}");
    _builder_1.newLine();
    return _builder_1.toString();
  }
}
