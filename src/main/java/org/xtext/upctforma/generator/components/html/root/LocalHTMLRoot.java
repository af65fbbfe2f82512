package org.xtext.upctforma.generator.components.html.root;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class LocalHTMLRoot {
  /**
   * The page of an offline unit: ResourceHelper points its resources to assets/
   */
  public static CharSequence render(final ContentUnit cu) {
    return HTMLRoot.render(cu);
  }
}
