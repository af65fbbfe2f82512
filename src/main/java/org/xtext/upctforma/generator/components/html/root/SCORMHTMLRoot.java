package org.xtext.upctforma.generator.components.html.root;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.ResourceHelper;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class SCORMHTMLRoot {
  /**
   * The page of a SCORM package, with the script that talks to the LMS
   */
  public static CharSequence render(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<script src=\"");
    _builder.append(ResourceHelper.cdnResource("js/scorm-api-{{version}}.min.js"));
    _builder.append("\"></script>");
    _builder.newLineIfNotEmpty();
    return HTMLRoot.render(cu, "", HTMLRoot.sections(cu), _builder);
  }
}
