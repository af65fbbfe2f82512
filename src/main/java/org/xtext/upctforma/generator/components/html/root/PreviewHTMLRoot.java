package org.xtext.upctforma.generator.components.html.root;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class PreviewHTMLRoot {
  /**
   * The page of the editor's preview
   */
  public static CharSequence render(final ContentUnit cu) {
    return HTMLRoot.render(cu);
  }
}
