/*
 * Builds a text "Video { ... }" block from a JSON video node. The title comes from params, and
 * captions, descriptions, defaultCaptions and the URL come from data. YouTube URLs are rewritten
 * by VideoHelper.parseYoutube. Other URLs that ResourceHelper reports as indie resources go
 * through VideoHelper.removeIndieMediaFromUrl, and every remaining URL is kept unchanged.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.ResourceHelper;
import org.xtext.generator.helpers.VideoHelper;

@SuppressWarnings("all")
public class RuleVideo extends Rule {
  public final static String NAME = "Video";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject params = obj.getAsJsonObject("params");
      final JsonObject data = obj.getAsJsonObject("data");
      final String name = this.asSafeString(params.get("name"));
      final String captions = this.asSafeString(data.get("captions"));
      final String descriptions = this.asSafeString(data.get("descriptions"));
      // Unlike the other fields, this one skips asSafeString, so the "defaultCaptions" key must be
      // present or getAsString fails on the missing element.
      final String defaultCaptionsText = data.get("defaultCaptions").getAsString();
      int _xifexpression = 0;
      // Only the exact string "1" maps to 1; any other value, such as "0", "true" or "", maps to
      // 0.
      boolean _equals = Objects.equal(defaultCaptionsText, "1");
      if (_equals) {
        _xifexpression = 1;
      } else {
        _xifexpression = 0;
      }
      final int defaultCaptions = _xifexpression;
      String videourl = this.asSafeString(data.get("videourl"));
      final boolean isYoutube = VideoHelper.isYoutubeVideoUrl(videourl);
      // The YouTube test runs first, so a URL that passes both tests only takes the YouTube
      // branch.
      if (isYoutube) {
        videourl = VideoHelper.parseYoutube(videourl);
      } else {
        final boolean isIndie = ResourceHelper.isIndieResource(videourl);
        if (isIndie) {
          videourl = VideoHelper.removeIndieMediaFromUrl(videourl);
        }
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Video { ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("id \'");
      // The indent argument keeps any line breaks in the value aligned with the other fields.
      _builder.append(videourl, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("title \'");
      _builder.append(name, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("type Normal, ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("captions \'");
      _builder.append(captions, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("descriptions \'");
      _builder.append(descriptions, "    ");
      _builder.append("\', ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("defaultCaptions ");
      // Written without quotes, unlike the string fields, so the output holds a bare 0 or 1.
      _builder.append(Integer.valueOf(defaultCaptions), "    ");
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
