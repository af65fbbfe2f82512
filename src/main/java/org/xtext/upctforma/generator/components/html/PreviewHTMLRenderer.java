/*
 * Swaps the page root for PreviewHTMLRoot and keeps every other HTMLRenderer mapping.
 */
package org.xtext.upctforma.generator.components.html;

import org.xtext.upctforma.generator.components.html.root.PreviewHTMLRoot;

import upctforma.ContentUnit;

public class PreviewHTMLRenderer extends HTMLRenderer
{

	public CharSequence renderRoot(ContentUnit cu) {
		return PreviewHTMLRoot.render(cu);
	}

}
