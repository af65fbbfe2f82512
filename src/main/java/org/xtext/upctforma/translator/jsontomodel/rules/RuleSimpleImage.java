/*
 * Builds an Image from the params "aspect" and "align" and the data "image", "blob", "alt" and,
 * for a custom aspect, the size. The url prefers "blob" over "image" and falls back to an empty
 * string when neither is present. An unknown aspect becomes ORIGINAL and an unknown align becomes
 * LEFT.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;

import upctforma.Image;
import upctforma.ImageAlign;
import upctforma.ImageType;

public class RuleSimpleImage extends Rule {
  public final static String NAME = "SimpleImage";

@Override
public EObject translate(final JsonElement model) {
  JsonObject obj = model.getAsJsonObject();
  JsonObject params = obj.getAsJsonObject("params");
  JsonObject data = obj.getAsJsonObject("data");
  
  String aspect = params.get("aspect").getAsString();
  String align = params.get("align").getAsString();
  String imageText = null;
  // "image" and "blob" are optional, and an absent key leaves null, which the url choice below
  // resolves.
  boolean hasImage = data.has("image");
  if (hasImage) {
    imageText = data.get("image").getAsString();
  } else {
    imageText = null;
  }
  final String imageurl = imageText;
  String blobText = null;
  boolean hasBlob = data.has("blob");
  if (hasBlob) {
    blobText = data.get("blob").getAsString();
  } else {
    blobText = null;
  }
  final String blob = blobText;
  ImageType typeResult = null;
  if (aspect!=null) {
    // Example: "fit" gives FIT, "custom" gives CUSTOM, and any other text such as "original" or
    // "Fit" gives ORIGINAL, since the string switch is case-sensitive.
    switch (aspect) {
      case "fit":
        typeResult = ImageType.FIT;
        break;
      case "custom":
        typeResult = ImageType.CUSTOM;
        break;
      default:
        typeResult = ImageType.ORIGINAL;
        break;
    }
  } else {
    typeResult = ImageType.ORIGINAL;
  }
  final ImageType type = typeResult;
  ImageAlign alignResult = null;
  if (align!=null) {
    // Example: "center" gives CENTER, "right" gives RIGHT, and "left" or any other text gives
    // LEFT.
    switch (align) {
      case "center":
        alignResult = ImageAlign.CENTER;
        break;
      case "right":
        alignResult = ImageAlign.RIGHT;
        break;
      default:
        alignResult = ImageAlign.LEFT;
        break;
    }
  } else {
    alignResult = ImageAlign.LEFT;
  }
  final ImageAlign imgAlign = alignResult;
  Image image = this.factory.createImage();
  String url = null;
  String urlOrNull = null;
  // Example: data with both blob and image uses blob, data with only image uses image, and data
  // with neither gives "".
  if (blob != null) {
    urlOrNull = blob;
  } else {
    urlOrNull = imageurl;
  }
  if (urlOrNull != null) {
    url = urlOrNull;
  } else {
    url = "";
  }
  image.setUrl(url);
  // Unlike image and blob, "alt" is required; a missing key makes get return null and the call
  // throw.
  image.setAlt(data.get("alt").getAsString());
  image.setType(type);
  image.setAlign(imgAlign);
  // Guava's Objects.equal is null-safe. Only an aspect of exactly "custom" requires integer
  // "width" and "height" in data; for other aspects those setters are never called.
  boolean _equals = Objects.equal(aspect, "custom");
  if (_equals) {
    image.setWidth(data.get("width").getAsInt());
    image.setHeight(data.get("height").getAsInt());
  }
  return image;
}
}
