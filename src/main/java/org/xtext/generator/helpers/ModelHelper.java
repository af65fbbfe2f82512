package org.xtext.generator.helpers;

import org.eclipse.emf.ecore.EObject;

import upctforma.ContentElement;
import upctforma.Widget;

@SuppressWarnings("all")
public class ModelHelper {
  /**
   * Whether the element is a question of a ContainerTest or a Roulette (at any depth below it)
   */
  public static boolean isInQuestionContainer(final ContentElement e) {
    for (EObject c = e.eContainer(); (c != null); c = c.eContainer()) {
      if ((c instanceof Widget)) {
        final String type = ((Widget) c).getWidgettype().getName();
        if ((type.equals("ContainerTest") || type.equals("Roulette"))) {
          return true;
        }
      }
    }
    return false;
  }
}
