/*
 * Renders one entry of the image-and-sound list: a button that wraps an image, an audio element
 * with an optional captions track, an optional text span and a play icon with a state span,
 * followed by a hidden content span. Record fields are read by position: 0 is the audio URL as
 * text, 1 the image, 2 the text, 3 the captions URL as text. Every element id joins parentId and
 * position, and the button and image attributes point at those ids. aria-labelledby lists the
 * state span, the text span when present, and the image; data-sound names the audio element and
 * data-text names the text span.
 */
package org.xtext.upctforma.generator.components.html.imagesound;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.generator.i18n;

import upctforma.ContentElement;
import upctforma.Image;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLImageSoundItem {
  public static CharSequence render(final String parentId, final Widget container, final RecordValue item, final Integer position) {
    // The record needs at least four fields in this fixed order; fewer throws
    // IndexOutOfBoundsException and a field of another type throws ClassCastException.
    ContentElement _fieldvalue = item.getRecordvalues().get(0).getFieldvalue();
    Text audio = ((Text) _fieldvalue);
    ContentElement _fieldvalue_1 = item.getRecordvalues().get(1).getFieldvalue();
    Image image = ((Image) _fieldvalue_1);
    ContentElement _fieldvalue_2 = item.getRecordvalues().get(2).getFieldvalue();
    Text text = ((Text) _fieldvalue_2);
    String url = HTMLHelper.sanitizeMedia(image.getUrl());
    String _html = text.getHtml();
    // The text counts as present only if it is non-blank after trimming, so whitespace-only text
    // leaves out the text span and its references; getHtml must not return null.
    int _length = _html.trim().length();
    boolean hasText = (_length > 0);
    ContentElement _fieldvalue_3 = item.getRecordvalues().get(3).getFieldvalue();
    Text captions = ((Text) _fieldvalue_3);
    // The audio and captions URLs are stored as the html content of Text fields, not as Image
    // URLs.
    String audioURL = HTMLHelper.sanitizeMedia(audio.getHtml());
    String captionsurl = HTMLHelper.sanitizeMedia(captions.getHtml());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li class=\"col-4 mb-3 image-sound-list-item centered\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<button class=\"image-sound-term ContenedorGeneral ImageSoundTransicion\"");
    _builder.newLine();
    _builder.append("    ");
    // With parentId "w1", position 2 and text present, this produces
    // aria-labelledby="image-sound-state-w1-2 textw12 w12".
    _builder.append("aria-labelledby=\"image-sound-state-");
    _builder.append(parentId, "    ");
    _builder.append("-");
    _builder.append(position, "    ");
    _builder.append(" ");
    {
      if (hasText) {
        _builder.append("text");
        _builder.append(parentId, "    ");
        _builder.append(position, "    ");
      }
    }
    // Without text the two separating spaces sit side by side, leaving only the state span and
    // image ids.
    _builder.append(" ");
    _builder.append(parentId, "    ");
    _builder.append(position, "    ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The image id (parentId + position) is the last id in aria-labelledby, and the class
    // vocabulary<parentId> is shared by every image of the same widget.
    _builder.append("<img id=\"");
    _builder.append(parentId, "    ");
    _builder.append(position, "    ");
    _builder.append("\" class=\"mano img-responsive vocabulary");
    _builder.append(parentId, "    ");
    _builder.append("\" src=\"");
    _builder.append(url, "    ");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    // data-value holds the index, and data-sound, e.g. "audio-w1-2", matches the id of the audio
    // element below.
    _builder.append("data-value=\"");
    _builder.append(position, "      ");
    _builder.append("\" data-sound=\"audio-");
    _builder.append(parentId, "      ");
    _builder.append("-");
    _builder.append(position, "      ");
    _builder.append("\" ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    {
      // data-text is emitted only with text and matches the id of the text span.
      if (hasText) {
        _builder.append("data-text=\"text");
        _builder.append(parentId, "      ");
        _builder.append(position, "      ");
        _builder.append("\"");
      }
    }
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("alt=\"");
    String _alt = HTMLHelper.sanitizeString(image.getAlt());
    _builder.append(_alt, "      ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<audio id=\"audio-");
    _builder.append(parentId, "    ");
    _builder.append("-");
    _builder.append(position, "    ");
    _builder.append("\" crossorigin=\"use-credentials\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<source src=\"");
    _builder.append(audioURL, "      ");
    _builder.append("\" type=\"audio/mpeg\" />");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    {
      // The track is written only when the sanitized captions URL is neither null nor empty;
      // srclang comes from i18n.getCountry and label from i18n.getDisplayLanguage, and default
      // makes it the active track.
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(captionsurl);
      boolean hasCaptions = (!_isNullOrEmpty);
      if (hasCaptions) {
        _builder.append("<track kind=\"captions\" src=\"");
        _builder.append(captionsurl, "      ");
        _builder.append("\" srclang=\"");
        String country = i18n.getCountry();
        _builder.append(country, "      ");
        _builder.append("\" label=\"");
        String _displayLanguage = i18n.getDisplayLanguage();
        _builder.append(_displayLanguage, "      ");
        _builder.append("\" default>");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</audio>");
    _builder.newLine();
    {
      // The span id "text" + parentId + position is the one referenced by data-text and
      // aria-labelledby.
      if (hasText) {
        _builder.append("    ");
        _builder.append("<span id=\"text");
        _builder.append(parentId, "    ");
        _builder.append(position, "    ");
        _builder.append("\" class=\"Contenido3\">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("  ");
        _builder.append("<span class=\"image-sound-text\">");
        // The text is sanitized first, then run through StringHelper.parse together with the
        // containing widget.
        String _parse = StringHelper.parse(HTMLHelper.sanitizeString(text.getHtml()), container);
        _builder.append(_parse, "      ");
        _builder.append("</span>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("</span>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<span class=\"control-wrapper\">");
    _builder.newLine();
    _builder.append("      ");
    // The icon id audio-icon-<parentId>-<position> pairs the play icon with its audio element.
    _builder.append("<i id=\"audio-icon-");
    _builder.append(parentId, "      ");
    _builder.append("-");
    _builder.append(position, "      ");
    _builder.append("\" class=\"");
    String _icon = FontAwesomeHelper.icon("play");
    _builder.append(_icon, "      ");
    _builder.append("\"></i>");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    // This empty state span is the first id in the button's aria-labelledby, so the state shown in
    // it is read as the button's label.
    _builder.append("<span id=\"image-sound-state-");
    _builder.append(parentId, "      ");
    _builder.append("-");
    _builder.append(position, "      ");
    _builder.append("\" class=\"image-sound-state\"></span>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</span>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</button>");
    _builder.newLine();
    _builder.append("  ");
    // Empty span hidden from assistive technology; it sits next to the button inside the list
    // item.
    _builder.append("<span class=\"image-sound-term-content\" aria-hidden=\"true\"></span>");
    _builder.newLine();
    _builder.append("</li>");
    _builder.newLine();
    return _builder;
  }
}
