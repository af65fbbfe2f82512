/*
 * Produces the manifest text of a packaged unit by overriding only renderRoot from NoopRenderer.
 * The unit's id and name pass once through HTMLHelper.sanitizeString and are then reused: the id
 * is the base of the linked organization, item and resource identifiers, and the name fills both
 * title elements. The text is built line by line in a StringConcatenation, and the builder itself
 * is returned as the CharSequence.
 */
package org.xtext.upctforma.generator.components.scorm;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.ContentUnit;

@SuppressWarnings("all")
public class SCORMRenderer extends NoopRenderer {
  /**
   * imsmanifest.xml of a SCORM 1.2 package: one organization, one SCO with the files the unit writes
   */
  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    // Every identifier below is this id with a prefix, so a unit id u1 gives org-u1, item-u1 and
    // res-u1. The manifest's internal references only resolve while those prefixes stay in step.
    final String id = HTMLHelper.sanitizeString(cu.getIdunidad());
    final String title = HTMLHelper.sanitizeString(cu.getName());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    _builder.newLine();
    _builder.append("<manifest identifier=\"");
    _builder.append(id);
    _builder.append("\" version=\"1.0\"");
    // newLineIfNotEmpty breaks the line only when it holds more than whitespace; this line always
    // has markup, so here it acts like newLine.
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("xmlns=\"http://www.imsproject.org/xsd/imscp_rootv1p1p2\"");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xmlns:adlcp=\"http://www.adlnet.org/xsd/adlcp_rootv1p2\"");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("xsi:schemaLocation=\"http://www.imsproject.org/xsd/imscp_rootv1p1p2 imscp_rootv1p1p2.xsd http://www.adlnet.org/xsd/adlcp_rootv1p2 adlcp_rootv1p2.xsd\">");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<metadata>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<schema>ADL SCORM</schema>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<schemaversion>1.2</schemaversion>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</metadata>");
    _builder.newLine();
    _builder.append("  ");
    // default must equal the identifier of the organization declared just below, which is why both
    // are built as org- plus the same id.
    _builder.append("<organizations default=\"org-");
    // The second argument is the indent StringConcatenation puts before each later line of a
    // multi-line value, which keeps such a value aligned with this element.
    _builder.append(id, "  ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<organization identifier=\"org-");
    _builder.append(id, "    ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<title>");
    _builder.append(title, "      ");
    _builder.append("</title>");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<item identifier=\"item-");
    _builder.append(id, "      ");
    // identifierref must equal the resource identifier written under resources, so both use res-
    // plus the id.
    _builder.append("\" identifierref=\"res-");
    _builder.append(id, "      ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<title>");
    _builder.append(title, "        ");
    _builder.append("</title>");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("</item>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</organization>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</organizations>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<resources>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<resource identifier=\"res-");
    _builder.append(id, "    ");
    // href is the launch page of the SCO; the file list below names only index.html and
    // related_units.json.
    _builder.append("\" type=\"webcontent\" adlcp:scormtype=\"sco\" href=\"index.html\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("<file href=\"index.html\" />");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<file href=\"related_units.json\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</resource>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</resources>");
    _builder.newLine();
    _builder.append("</manifest>");
    _builder.newLine();
    return _builder;
  }
}
