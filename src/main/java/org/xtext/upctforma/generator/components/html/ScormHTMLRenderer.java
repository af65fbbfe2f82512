/*
 * Swaps the page root for SCORMHTMLRoot, leaving every other element to the base HTMLRenderer
 * mappings.
 */
package org.xtext.upctforma.generator.components.html;

import org.xtext.upctforma.generator.components.html.root.SCORMHTMLRoot;

import upctforma.ContentUnit;

public class ScormHTMLRenderer extends HTMLRenderer {	
	
	@Override
	public CharSequence renderRoot(ContentUnit cu) {
		return SCORMHTMLRoot.render(cu);
	}

}
