/*
 * Builds an Image whose URL prefers a non-empty blob over a non-empty image string and falls back
 * to an empty URL when neither has content. Its alt text is copied from the object, and its image
 * type is always ORIGINAL.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;

import upctforma.Image;
import upctforma.ImageType;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON Structure: {"image": "", "blob": "", "alt": ""}
 */
@SuppressWarnings("all")
public class RuleBasicImage extends Rule {
  public static final String NAME = "BasicImage";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    String _xifexpression = null;
    boolean _has = obj.has("image");
    if (_has) {
      _xifexpression = obj.get("image").getAsString();
    } else {
      _xifexpression = null;
    }
    final String image = _xifexpression;
    String _xifexpression_1 = null;
    boolean _has_1 = obj.has("blob");
    if (_has_1) {
      _xifexpression_1 = obj.get("blob").getAsString();
    } else {
      _xifexpression_1 = null;
    }
    final String blob = _xifexpression_1;
    // Unlike the has checks above, these also treat empty strings as absent, so {blob: "", image:
    // x.png} yields URL x.png.
    final boolean hasBlob = ((!Objects.equal(blob, null)) && (!blob.isEmpty()));
    final boolean hasImage = ((!Objects.equal(image, null)) && (!image.isEmpty()));
    final Image img = this.factory.createImage();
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
    img.setUrl(_xifexpression_2);
    // Alt has no default: the object must contain it, otherwise get returns null and getAsString
    // throws.
    img.setAlt(obj.get("alt").getAsString());
    img.setType(ImageType.ORIGINAL);
    return img;
  }
}
