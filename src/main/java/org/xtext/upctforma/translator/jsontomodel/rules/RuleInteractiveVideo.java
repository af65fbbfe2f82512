/*
 * Maps a JSON object to a Video marked INTERACTIVE, taking its id from "data.videourl" and its
 * title from "params.name". The Video is returned as is, without a widget around it.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

import upctforma.Video;
import upctforma.VideoType;

@SuppressWarnings("all")
public class RuleInteractiveVideo extends Rule {
  public final static String NAME = "InteractiveVideo";
  
  @Override
  public EObject translate(final JsonElement model) {
    
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    Video _createVideo = factory.createVideo();
    final Procedure1<Video> _function = (Video it) -> {
      JsonElement _get = data.get("videourl");
      // The URL string is stored unchanged as the video's id. getAsString fails on a missing key
      // (a null element) or on a non-primitive value.
      String _asString = _get.getAsString();
      it.setId(_asString);
      JsonElement _get_1 = params.get("name");
      String _asString_1 = _get_1.getAsString();
      it.setTitle(_asString_1);
      it.setType(VideoType.INTERACTIVE);
    };
    return ObjectExtensions.<Video>operator_doubleArrow(_createVideo, _function);
  }
}
