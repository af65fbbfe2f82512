package org.xtext.upctforma.generator.components.html.video;

import org.eclipse.xtend2.lib.StringConcatenation;

import upctforma.Video;

@SuppressWarnings("all")
public class InteroperabilityHTMLVideo {
  /**
   * The video of the interoperability pages, as the other units show it
   */
  public static CharSequence render(final Video video) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(HTMLVideo.render(video));
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
