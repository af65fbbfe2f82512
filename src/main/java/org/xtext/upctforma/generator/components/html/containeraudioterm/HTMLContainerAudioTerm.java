/*
 * Renders a ContainerAudioTerm widget as a list of items. Each item has an audio player, the term,
 * its definition and an objective. The widget's first element is a list of records, all fields
 * Text: 0 the audio source, 1 the term, 2 the definition and 3 the captions file.
 */
package org.xtext.upctforma.generator.components.html.containeraudioterm;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.html.heading.HTMLHeading;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;

import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLContainerAudioTerm {
  /**
   * Terms to listen to, with their definitions
   */
  public static CharSequence render(final Widget wg) {
    final String id = wg.getGenerated_id();
    final ListValue items = ((ListValue) wg.getWidgetelements().get(0));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"content-element\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(HTMLHeading.render(wg, "HelpContainerAudioTerm", false), "  ");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("<div class=\"widget-audio-term\" id=\"");
    _builder.append(id, "  ");
    _builder.append("\" tabindex=\"-1\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
    _builder.append(id, "    ");
    _builder.append("\" aria-relevant=\"all\"></div>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<ul class=\"list-unstyled audio-terms\">");
    _builder.newLine();
    // An empty list writes an empty ul.
    for (int i = 0; i < items.getListvalues().size(); i++) {
      final RecordValue item = ((RecordValue) items.getListvalues().get(i));
      // Captions are read and sanitized before the item's markup is written, so the track line can
      // be left out when they come out empty.
      final String captions = HTMLHelper.sanitizeMedia(((Text) item.getRecordvalues().get(3).getFieldvalue()).getHtml());
      _builder.append("      ");
      // Each item's id is "<widget id>-<index>", with a 0-based index.
      _builder.append("<li class=\"audio-term\" id=\"");
      _builder.append(id, "      ");
      _builder.append("-");
      _builder.append(Integer.valueOf(i), "      ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      // preload="none" tells the browser not to fetch the audio until it is played.
      _builder.append("<audio controls preload=\"none\">");
      _builder.newLine();
      _builder.append("          ");
      _builder.append("<source src=\"");
      // The source is always typed audio/mpeg, whatever file field 0 names.
      _builder.append(HTMLHelper.sanitizeMedia(((Text) item.getRecordvalues().get(0).getFieldvalue()).getHtml()), "          ");
      _builder.append("\" type=\"audio/mpeg\" />");
      _builder.newLineIfNotEmpty();
      if (!captions.isEmpty()) {
        _builder.append("          ");
        _builder.append("<track kind=\"captions\" src=\"");
        _builder.append(captions, "          ");
        _builder.append("\" srclang=\"");
        // srclang and label come from the locale set by i18n.setLocale. They are the lowercase
        // language code and the language's name in that language, for example es and español.
        _builder.append(i18n.getCountry(), "          ");
        _builder.append("\" label=\"");
        _builder.append(i18n.getDisplayLanguage(), "          ");
        _builder.append("\" default>");
        _builder.newLineIfNotEmpty();
      }
      _builder.append("        ");
      _builder.append("</audio>");
      _builder.newLine();
      _builder.append("        ");
      _builder.append("<div class=\"term\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) item.getRecordvalues().get(1).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("<div class=\"definition\">");
      _builder.append(StringHelper.parse(HTMLHelper.sanitizeHtml(((Text) item.getRecordvalues().get(2).getFieldvalue()).getHtml()), wg), "        ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      // Unlike ButtonText, every item gets an objective, the first included. It is keyed by the
      // widget id and index joined, for example w71 for item 1 of w7.
      _builder.append(HTMLObjective.render(wg, id + i), "        ");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("</li>");
      _builder.newLine();
    }
    _builder.append("    ");
    _builder.append("</ul>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
}
