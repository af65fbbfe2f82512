/*
 * Swaps in InteroperabilityHTMLRoot for the page root and InteroperabilityHTMLVideo for videos,
 * and inherits every other element mapping from HTMLRenderer unchanged.
 */
package org.xtext.upctforma.generator.components.html;

import org.xtext.upctforma.generator.components.html.root.InteroperabilityHTMLRoot;
import org.xtext.upctforma.generator.components.html.video.InteroperabilityHTMLVideo;

import upctforma.ContentUnit;
import upctforma.Video;

public class InteroperabilityHTMLRenderer extends HTMLRenderer {	
	
	@Override
	public CharSequence renderRoot(ContentUnit cu) {
		return InteroperabilityHTMLRoot.render(cu);
	}
	
	@Override
	public CharSequence renderVideo(Video video) {
		return InteroperabilityHTMLVideo.render(video);
	}

}
