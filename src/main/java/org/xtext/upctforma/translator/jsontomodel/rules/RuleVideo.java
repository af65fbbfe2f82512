/*
 * Turns a JSON video description into a Video model element. It first normalizes the URL from data
 * into the video's id. The title comes from params. It then copies the captions and descriptions
 * and sets a 0 or 1 default-captions flag.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.xtext.generator.helpers.ResourceHelper;
import org.xtext.generator.helpers.VideoHelper;

import upctforma.Video;
import upctforma.VideoType;

public class RuleVideo extends Rule{
	public static final String NAME = "Video";

	@Override
	public EObject translate(final JsonElement model) 
	{
		
		JsonObject obj = model.getAsJsonObject();
		JsonObject params = obj.getAsJsonObject("params");
		JsonObject data = obj.getAsJsonObject("data");
		
		
		String videourl = data.get("videourl").getAsString();
		// YouTube URLs are replaced by the result of parseYoutube. Indie resources go through
		// removeIndieMediaFromUrl. Any other URL is stored unchanged.
		if (VideoHelper.isYoutubeVideoUrl(videourl))
			videourl = VideoHelper.parseYoutube(videourl);
		else if (ResourceHelper.isIndieResource(videourl))
			videourl = VideoHelper.removeIndieMediaFromUrl(videourl);
		
		Video video = factory.createVideo();
		video.setId(videourl);
		video.setTitle(params.get("name").getAsString());
		// Every video built by this rule is typed NORMAL.
		video.setType(VideoType.NORMAL);
		video.setCaptions(data.get("captions").getAsString());
		video.setDescriptions(data.get("descriptions").getAsString());
		
		int defaultCaptionsFlag = 0;
		// Only the exact string "1" sets the flag to 1. Any other value, such as "0", "true" or an
		// empty string, leaves it at 0.
		String defaultCaptionsValue = data.get("defaultCaptions").getAsString();
		if(Objects.equal(defaultCaptionsValue, "1")){
			defaultCaptionsFlag = 1;
		}
		else {
			defaultCaptionsFlag = 0;
		}
		video.setDefaultCaptions(defaultCaptionsFlag);

		
		return video;
	}

}
