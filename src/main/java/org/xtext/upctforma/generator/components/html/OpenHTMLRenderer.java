/*
 * Adds nothing, giving a concrete HTMLRenderer whose output is the base markup for every element.
 */
package org.xtext.upctforma.generator.components.html;

public class OpenHTMLRenderer extends HTMLRenderer {

}
