/*
 * Renders a video element in three parts. First comes a heading at the video's depth with a play
 * icon, the sanitized title and the speech-to-action control. Next comes the objective, and last
 * the player. The player is chosen from the video's id field: a YouTube URL becomes an iframe at
 * the address parseYoutube gives, a URL with a Vimeo id becomes a Vimeo player iframe, and
 * anything else becomes an HTML5 video with optional captions and descriptions tracks.
 */
package org.xtext.upctforma.generator.components.html.video;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.VideoHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

import upctforma.Video;

@SuppressWarnings("all")
public class HTMLVideo {
  /**
   * A video: a YouTube or Vimeo player, else an HTML5 video with its captions and descriptions tracks
   */
  public static CharSequence render(final Video video) {
    final String id = video.getGenerated_id();
    // depth is written straight into the tag name, so depth 3 gives h3. Only values from 1 to 6
    // name a heading element in HTML.
    final int depth = video.getDepth();
    final String url = video.getId();
    // The sanitized title is used both in the heading and as the iframe's title attribute, which
    // names the frame for screen readers.
    final String title = HTMLHelper.sanitizeString(video.getTitle());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"row\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"col-md-12 interview\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<h");
    _builder.append(Integer.valueOf(depth), "      ");
    _builder.append(" id=\"heading-");
    _builder.append(id, "      ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<i class=\"");
    _builder.append(FontAwesomeHelper.icon("play"), "        ");
    _builder.append("\"></i>&nbsp;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(title, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(HTMLSpeechToAction.render(id), "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("</h");
    _builder.append(Integer.valueOf(depth), "      ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(HTMLObjective.render(video, id), "      ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<div class=\"widget-video\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    // YouTube is tested first, so a URL that passed both checks would get the YouTube player.
    if (VideoHelper.isYoutubeVideoUrl(url)) {
      _builder.append("    ");
      _builder.append("<div class=\"ratio ratio-16x9\"><iframe src=\"");
      _builder.append(VideoHelper.parseYoutube(url), "    ");
      _builder.append("\" title=\"");
      _builder.append(title, "    ");
      _builder.append("\" allowfullscreen></iframe></div>");
      _builder.newLineIfNotEmpty();
    } else if (VideoHelper.hasVimeoId(url)) {
      _builder.append("    ");
      _builder.append("<div class=\"ratio ratio-16x9\"><iframe src=\"https://player.vimeo.com/video/");
      _builder.append(VideoHelper.extractVimeoId(url), "    ");
      _builder.append("\" title=\"");
      _builder.append(title, "    ");
      _builder.append("\" allowfullscreen></iframe></div>");
      _builder.newLineIfNotEmpty();
    } else {
      _builder.append("    ");
      _builder.append("<video controls preload=\"metadata\" class=\"w-100\" src=\"");
      // Only the HTML5 branch passes the URL through sanitizeMedia; the iframe branches use the id
      // or address that VideoHelper extracts.
      _builder.append(HTMLHelper.sanitizeMedia(url), "    ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      // A track is written only when its source is neither null nor empty. With neither source
      // set, the video has no track elements.
      if (!StringExtensions.isNullOrEmpty(video.getCaptions())) {
        _builder.append("      ");
        _builder.append("<track kind=\"captions\" src=\"");
        _builder.append(HTMLHelper.sanitizeMedia(video.getCaptions()), "      ");
        _builder.append("\" srclang=\"");
        // Both tracks take srclang from i18n.getCountry and label from i18n.getDisplayLanguage, so
        // they follow the generator's locale rather than any field of the video.
        _builder.append(i18n.getCountry(), "      ");
        _builder.append("\" label=\"");
        _builder.append(i18n.getDisplayLanguage(), "      ");
        _builder.append("\"");
        // Only a defaultCaptions value of exactly 1 adds the default attribute, which tells the
        // browser to show the captions without the viewer turning them on. A value of 0 or any
        // other value leaves them off.
        _builder.append((video.getDefaultCaptions() == 1) ? " default" : "", "      ");
        _builder.append(" />");
        _builder.newLineIfNotEmpty();
      }
      // The descriptions track never gets the default attribute, whatever defaultCaptions holds.
      if (!StringExtensions.isNullOrEmpty(video.getDescriptions())) {
        _builder.append("      ");
        _builder.append("<track kind=\"descriptions\" src=\"");
        _builder.append(HTMLHelper.sanitizeMedia(video.getDescriptions()), "      ");
        _builder.append("\" srclang=\"");
        _builder.append(i18n.getCountry(), "      ");
        _builder.append("\" label=\"");
        _builder.append(i18n.getDisplayLanguage(), "      ");
        _builder.append("\" />");
        _builder.newLineIfNotEmpty();
      }
      _builder.append("    ");
      _builder.append("</video>");
      _builder.newLine();
    }
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
