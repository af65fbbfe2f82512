/*
 * Builds the HTML for one Image: a div whose text-alignment class follows the image's alignment,
 * wrapping a lazily loaded responsive img whose inline style depends on the image type. The single
 * static render method reads the Image, passes its URL and alt text through HTMLHelper, and
 * returns the assembled text.
 */
package org.xtext.upctforma.generator.components.html.image;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;

import upctforma.Image;
import upctforma.ImageAlign;
import upctforma.ImageType;

@SuppressWarnings("all")
public class HTMLImage {
  /**
   * Returns the markup as a StringConcatenation; getAlign and getType are compared with == and
   * Objects.equal, so a null value for either falls into the default branches.
   */
  public static CharSequence render(final Image image) {
    CharSequence _xifexpression = null;
    CharSequence _xblockexpression = null;
    {
      String align = null;
      ImageAlign _align = image.getAlign();
      boolean _tripleEquals = (_align == ImageAlign.RIGHT);
      if (_tripleEquals) {
        align = "text-right";
      } else {
        String align_1 = null;
        ImageAlign _align_1 = image.getAlign();
        boolean _tripleEquals_1 = (_align_1 == ImageAlign.CENTER);
        if (_tripleEquals_1) {
          align_1 = "text-center";
        } else {
          // Any alignment other than RIGHT or CENTER, null included, gives text-left.
          align_1 = "text-left";
        }
        align = align_1;
      }
      String url = HTMLHelper.sanitizeMedia(image.getUrl());
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<div class=\"");
      _builder.append(align);
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("<img loading=\"lazy\" src=\"");
      // The second argument indents any line breaks inside the value by four spaces, keeping them
      // inside the img tag.
      _builder.append(url, "    ");
      _builder.append("\" alt=\"");
      String _sanitizeString = HTMLHelper.sanitizeString(image.getAlt());
      _builder.append(_sanitizeString, "    ");
      _builder.append("\" title=\"");
      // The same sanitized alt text is reused as the title attribute.
      String _sanitizeString_1 = HTMLHelper.sanitizeString(image.getAlt());
      _builder.append(_sanitizeString_1, "    ");
      _builder.append("\" class=\"img-responsive\"");
      _builder.newLineIfNotEmpty();
      {
        ImageType _type = image.getType();
        boolean _equals = Objects.equal(_type, ImageType.FIT);
        if (_equals) {
          _builder.append("    ");
          _builder.append("style=\"width:100%;\" ");
          _builder.newLine();
        } else {
          {
            ImageType _type_1 = image.getType();
            boolean _equals_1 = Objects.equal(_type_1, ImageType.CUSTOM);
            // CUSTOM writes the stored pixel sizes, e.g. width 320 and height 240 give
            // style="width:320px;height:240px"; types other than FIT and CUSTOM add no style line.
            if (_equals_1) {
              _builder.append("    ");
              _builder.append("style=\"width:");
              int _width = image.getWidth();
              _builder.append(_width, "    ");
              _builder.append("px;height:");
              int _height = image.getHeight();
              _builder.append(_height, "    ");
              _builder.append("px\"");
              _builder.newLineIfNotEmpty();
              _builder.append("              ");
            }
          }
        }
      }
      // Closes the img tag whichever style branch ran.
      _builder.append(" />");
      _builder.newLineIfNotEmpty();
      _builder.append("</div>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    _xifexpression = _xblockexpression;
    return _xifexpression;
  }
}
