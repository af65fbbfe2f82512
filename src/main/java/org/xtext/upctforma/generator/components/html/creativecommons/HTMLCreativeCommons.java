/*
 * Builds an HTML paragraph holding a licence badge for a content unit. An if/else chain compares
 * the unit's license with each UnitLicenses constant in turn and emits at most one image, linked
 * to the matching Creative Commons 4.0 deed except in the private case. Image URLs come from
 * ResourceHelper.cdnResource, keyed by the numeric value of the unit's type, so the same image
 * path can resolve to different locations for different unit types.
 */
package org.xtext.upctforma.generator.components.html.creativecommons;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.ResourceHelper;

import upctforma.ContentUnit;
import upctforma.UnitLicenses;

/**
 * components.creativecommons.html
 * 
 * Render a copyright code label depending on the code chosen
 * 
 */
@SuppressWarnings("all")
public class HTMLCreativeCommons {
  /**
   * Returns the builder itself as the CharSequence; the wrapping paragraph is emitted whichever
   * license the unit has.
   */
  public static CharSequence render(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<p class=\"text-white\">");
    _builder.newLine();
    {
      // Objects.equal tolerates a null license: it then matches no constant, every branch is
      // skipped and only the empty paragraph is produced.
      boolean _equals = Objects.equal(cu.getLicense(), UnitLicenses.PRIVATE);
      if (_equals) {
        // Literal two-space indent; passing the same "  " to the append below makes any multi-line
        // value returned by cdnResource keep that indent on its later lines.
        _builder.append("  ");
        _builder.append("<img src=\"");
        // getType() must return non-null here, or getValue throws; the type's int value is boxed
        // to Integer for cdnResource.
        int _value = cu.getType().getValue();
        String _cdnResource = ResourceHelper.cdnResource(Integer.valueOf(_value), "img/copyright.png");
        _builder.append(_cdnResource, "  ");
        _builder.append("\" class=\"img-responsive\" alt=\"Copyright\" />All rights reserved.");
        _builder.newLineIfNotEmpty();
      } else {
        boolean _equals_1 = Objects.equal(cu.getLicense(), UnitLicenses.BY);
        if (_equals_1) {
          _builder.append("  ");
          // target="_blank" opens the deed in a new tab; every later Creative Commons branch
          // repeats this pattern with its own deed URL, image file and alt text.
          _builder.append("<a href=\"https://creativecommons.org/licenses/by/4.0/\" target=\"_blank\"><img src=\"");
          int _value_1 = cu.getType().getValue();
          String _cdnResource_1 = ResourceHelper.cdnResource(Integer.valueOf(_value_1), "img/by.png");
          _builder.append(_cdnResource_1, "  ");
          _builder.append("\" class=\"img-responsive\" alt=\"License BY\"/></a>");
          _builder.newLineIfNotEmpty();
        } else {
          boolean _equals_2 = Objects.equal(cu.getLicense(), UnitLicenses.BYSA);
          if (_equals_2) {
            _builder.append("  ");
            _builder.append("<a href=\"https://creativecommons.org/licenses/by-sa/4.0/\" target=\"_blank\"><img src=\"");
            int _value_2 = cu.getType().getValue();
            String _cdnResource_2 = ResourceHelper.cdnResource(Integer.valueOf(_value_2), "img/bysa.png");
            _builder.append(_cdnResource_2, "  ");
            _builder.append("\" class=\"img-responsive\" alt=\"License BY-SA\" /></a>");
            _builder.newLineIfNotEmpty();
          } else {
            boolean _equals_3 = Objects.equal(cu.getLicense(), UnitLicenses.BYND);
            if (_equals_3) {
              _builder.append("  ");
              _builder.append("<a  href=\"https://creativecommons.org/licenses/by-nd/4.0/\" target=\"_blank\"><img src=\"");
              int _value_3 = cu.getType().getValue();
              String _cdnResource_3 = ResourceHelper.cdnResource(Integer.valueOf(_value_3), "img/bynd.png");
              _builder.append(_cdnResource_3, "  ");
              _builder.append("\" class=\"img-responsive\"  alt=\"License BY-ND\" /></a>");
              _builder.newLineIfNotEmpty();
            } else {
              boolean _equals_4 = Objects.equal(cu.getLicense(), UnitLicenses.BYNC);
              if (_equals_4) {
                _builder.append("  ");
                _builder.append("<a href=\"https://creativecommons.org/licenses/by-nc/4.0/\" target=\"_blank\"><img src=\"");
                int _value_4 = cu.getType().getValue();
                String _cdnResource_4 = ResourceHelper.cdnResource(Integer.valueOf(_value_4), "img/bync.png");
                _builder.append(_cdnResource_4, "  ");
                _builder.append("\" class=\"img-responsive\" alt=\"License BY-NC\" /></a>");
                _builder.newLineIfNotEmpty();
              } else {
                boolean _equals_5 = Objects.equal(cu.getLicense(), UnitLicenses.BYNCSA);
                if (_equals_5) {
                  _builder.append("  ");
                  _builder.append("<a href=\"https://creativecommons.org/licenses/by-nc-sa/4.0/\" target=\"_blank\"><img src=\"");
                  int _value_5 = cu.getType().getValue();
                  String _cdnResource_5 = ResourceHelper.cdnResource(Integer.valueOf(_value_5), "img/byncsa.png");
                  _builder.append(_cdnResource_5, "  ");
                  _builder.append("\" class=\"img-responsive\"  alt=\"License BY-NC-SA\" /></a>");
                  _builder.newLineIfNotEmpty();
                } else {
                  // Last branch; there is no final else, so a license outside these seven
                  // constants renders only the empty paragraph.
                  boolean _equals_6 = Objects.equal(cu.getLicense(), UnitLicenses.BYNCND);
                  if (_equals_6) {
                    _builder.append("  ");
                    _builder.append("<a href=\"https://creativecommons.org/licenses/by-nc-nd/4.0/\" target=\"_blank\"><img src=\"");
                    int _value_6 = cu.getType().getValue();
                    String _cdnResource_6 = ResourceHelper.cdnResource(Integer.valueOf(_value_6), "img/byncnd.png");
                    _builder.append(_cdnResource_6, "  ");
                    _builder.append("\" class=\"img-responsive\" alt=\"License BY-NC-ND\" /></a>");
                    _builder.newLineIfNotEmpty();
                  }
                }
              }
            }
          }
        }
      }
    }
    // Closes the paragraph opened at the top, so the markup stays balanced whichever branch ran or
    // if none did.
    _builder.append("</p>");
    _builder.newLine();
    return _builder;
  }
}
