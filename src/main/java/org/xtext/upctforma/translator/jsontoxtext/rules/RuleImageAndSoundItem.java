/*
 * Renders one image-and-sound entry as a brace block with sound, contentImage, contentText and
 * textTracks fields, and hands every value to the BasicText or BasicImage rule. For sound and text
 * tracks, a blob member in data wins over the plain audio or captions member when present. A
 * missing plain member falls back to an empty JSON string. The block ends at its closing brace
 * with no line break, so the caller places the separators.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;

public class RuleImageAndSoundItem extends Rule {
	public static final String NAME = "ImageAndSoundContainerItem";

	@Override
	public String translate(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		JsonObject data = obj.getAsJsonObject("data");

		Rule basicText = RuleSet.rule("BasicText");
		JsonElement audioSource;
		// A missing audio member is replaced with an empty JSON string, so BasicText receives an
		// element on this path.
		if (data.has("audio")) {
			audioSource = data.get("audio");
		} else {
			audioSource = new JsonPrimitive("");
		}
		String audio = basicText.translate(audioSource);

		String blobSource;
		if (data.has("audioblob")) {
			blobSource = RuleSet.rule("BasicText").translate(data.get("audioblob"));
		} else {
			blobSource = null;
		}

		String captionsBlobSource;
		if (data.has("captionsblob")) {
			captionsBlobSource = RuleSet.rule("BasicText").translate(data.get("captionsblob"));
		} else {
			captionsBlobSource = null;
		}

		String image = RuleSet.rule("BasicImage").translate(data);

		Rule captionsTextRule = RuleSet.rule("BasicText");
		JsonElement captionsSource;
		if (data.has("captions")) {
			captionsSource = data.get("captions");
		} else {
			captionsSource = new JsonPrimitive("");
		}
		String captions = captionsTextRule.translate(captionsSource);

		// Unlike audio and captions, text has no default, so data must contain it.
		String text = RuleSet.rule("BasicText").translate(data.get("text"));

		String soundSource;
		// Example: with both audio and audioblob set, the sound is the translated audioblob; with
		// only audio set, the translated audio is used.
		if (blobSource != null) {
			soundSource = blobSource;
		} else {
			soundSource = audio;
		}
		String textTracks;
		if (captionsBlobSource != null) {
			textTracks = captionsBlobSource;
		} else {
			textTracks = captions;
		}
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("{ ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("sound: ");
		_builder.append(soundSource, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("contentImage: ");
		_builder.append(image, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("contentText: ");
		_builder.append(text, "    ");
		_builder.append(", ");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("textTracks: ");
		_builder.append(textTracks, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		return _builder.toString();
	}
}
