/*
 * Replaces only the page root with LocalHTMLRoot; every other element keeps its HTMLRenderer
 * mapping.
 */
package org.xtext.upctforma.generator.components.html;

import org.xtext.upctforma.generator.components.html.root.LocalHTMLRoot;

import upctforma.ContentUnit;

public class LocalHTMLRenderer extends HTMLRenderer {	
	
	@Override
	public CharSequence renderRoot(ContentUnit cu) {
		return LocalHTMLRoot.render(cu);
	}

}
