/*
 * Turns one audio term into a block with URL, term, definition and textTracks, each wrapped by the
 * BasicText rule. Both the URL and the text tracks have two sources: an optional blob key that
 * wins when present, and a plain key that falls back to an empty string when missing.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleAudioTermItem extends Rule {
  public static final String NAME = "AudioTermItem";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject data = obj.getAsJsonObject("data");
      final Rule audioRule = RuleSet.rule("BasicText");
      // A missing audio key is replaced by an empty JSON string, so BasicText still gets a value
      // rather than null.
      JsonElement _xifexpression = null;
      boolean _has = data.has("audio");
      if (_has) {
        _xifexpression = data.get("audio");
      } else {
        JsonPrimitive _jsonPrimitive = new JsonPrimitive("");
        _xifexpression = _jsonPrimitive;
      }
      final String audio = audioRule.translate(_xifexpression);
      // audioblob is translated only when the key exists. Otherwise blob stays null, which is the
      // signal checked when the URL is written.
      String _xifexpression_1 = null;
      boolean _has_1 = data.has("audioblob");
      if (_has_1) {
        Rule _rule = RuleSet.rule("BasicText");
        JsonElement _get_1 = data.get("audioblob");
        _xifexpression_1 = _rule.translate(_get_1);
      }
      final String blob = _xifexpression_1;
      String _xifexpression_2 = null;
      boolean _has_2 = data.has("captionsblob");
      if (_has_2) {
        Rule _rule_1 = RuleSet.rule("BasicText");
        JsonElement _get_2 = data.get("captionsblob");
        _xifexpression_2 = _rule_1.translate(_get_2);
      }
      final String captionsblob = _xifexpression_2;
      // captions and captionsblob follow the same pattern as audio and audioblob.
      final Rule captionsRule = RuleSet.rule("BasicText");
      JsonElement _xifexpression_3 = null;
      boolean _has_3 = data.has("captions");
      if (_has_3) {
        _xifexpression_3 = data.get("captions");
      } else {
        JsonPrimitive _jsonPrimitive_1 = new JsonPrimitive("");
        _xifexpression_3 = _jsonPrimitive_1;
      }
      final String captions = captionsRule.translate(_xifexpression_3);
      Rule _rule_2 = RuleSet.rule("BasicText");
      // term and definition are read without a has check, so a missing key passes null straight to
      // BasicText.
      JsonElement _get_3 = data.get("term");
      final String term = _rule_2.translate(_get_3);
      Rule _rule_3 = RuleSet.rule("BasicText");
      JsonElement _get_4 = data.get("definition");
      final String definition = _rule_3.translate(_get_4);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("{ ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("URL: ");
      String _xifexpression_4 = null;
      // Presence, not content, decides. Data {audio:"a.mp3", audioblob:""} still uses the
      // translated empty blob, not a.mp3, because translate returns a non-null string.
      if ((blob != null)) {
        _xifexpression_4 = blob;
      } else {
        _xifexpression_4 = audio;
      }
      _builder.append(_xifexpression_4, "    ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("term: ");
      _builder.append(term, "    ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("definition: ");
      _builder.append(definition, "    ");
      _builder.append(", ");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("textTracks: ");
      String _xifexpression_5 = null;
      // The same choice applies to the tracks: when the captionsblob key exists, it replaces
      // captions.
      if ((captionsblob != null)) {
        _xifexpression_5 = captionsblob;
      } else {
        _xifexpression_5 = captions;
      }
      _builder.append(_xifexpression_5, "    ");
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
      // No newline follows the closing brace, so the container's comma join attaches the next term
      // directly.
      _builder.append("}");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
