/*
 * Renders a callout box from a widget whose first element is a record of style, color, animation
 * and content fields, read by fixed index. The style chooses the CSS class, the icon and the
 * default heading text; a non-empty color adds inline colors; the value "collapsible" wraps the
 * heading text in a Bootstrap collapse toggle and hides the content. Each content element is
 * rendered through the orchestrator's HTML renderer, so any element that renderer handles can
 * appear inside the callout.
 */
package org.xtext.upctforma.generator.components.html.callout;

import com.google.common.base.Objects;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

@SuppressWarnings("all")
public class HTMLCallout {
  public static CharSequence render(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final String id = wg.getGenerated_id();
      final int depth = wg.getDepth();
      // The first widget element must be a RecordValue whose fields 0 to 2 are Text and whose
      // field 3 is a ListValue; any other shape fails on a cast or an index.
      EList<ContentElement> _widgetelements = wg.getWidgetelements();
      ContentElement _get = _widgetelements.get(0);
      final RecordValue element = ((RecordValue) _get);
      EList<FieldValue> _recordvalues = element.getRecordvalues();
      FieldValue _get_1 = _recordvalues.get(0);
      ContentElement _fieldvalue = _get_1.getFieldvalue();
      final Text style = ((Text) _fieldvalue);
      final String styleStr = style.getHtml();
      EList<FieldValue> _recordvalues_1 = element.getRecordvalues();
      FieldValue _get_2 = _recordvalues_1.get(1);
      ContentElement _fieldvalue_1 = _get_2.getFieldvalue();
      final Text color = ((Text) _fieldvalue_1);
      final String colorStr = color.getHtml();
      EList<FieldValue> _recordvalues_2 = element.getRecordvalues();
      FieldValue _get_3 = _recordvalues_2.get(2);
      ContentElement _fieldvalue_2 = _get_3.getFieldvalue();
      final Text animation = ((Text) _fieldvalue_2);
      final String animationStr = animation.getHtml();
      EList<FieldValue> _recordvalues_3 = element.getRecordvalues();
      FieldValue _get_4 = _recordvalues_3.get(3);
      ContentElement _fieldvalue_3 = _get_4.getFieldvalue();
      final ListValue content = ((ListValue) _fieldvalue_3);
      // Maps the style to an icon name: "danger" stays "danger", "attention" becomes "warning",
      // "more" becomes "info-circle", "note" becomes "eye", and a null or unknown style gives an
      // empty name.
      String _xifexpression = null;
      if (styleStr != null) {
        switch (styleStr) {
          case "danger":
            _xifexpression = "danger";
            break;
          case "attention":
            _xifexpression = "warning";
            break;
          case "more":
            _xifexpression = "info-circle";
            break;
          case "note":
            _xifexpression = "eye";
            break;
          default:
            _xifexpression = "";
            break;
        }
      } else {
        _xifexpression = "";
      }
      final String iconName = _xifexpression;
      StringConcatenation _builder = new StringConcatenation();
      // The class uses the raw style, for example "callout-attention", and the tag is left open so
      // an optional style attribute can follow on its own line before the closing ">" below.
      _builder.append("<div class=\"callout-");
      _builder.append(styleStr);
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      {
        // colorStr must be non-null here; a color of "#fe0" gives style="background-color:
        // #fe0;border-color: #fe0", while an empty string adds no attribute.
        int _length = colorStr.length();
        boolean _greaterThan = (_length > 0);
        if (_greaterThan) {
          _builder.append("style=\"background-color: ");
          _builder.append(colorStr);
          _builder.append(";border-color: ");
          _builder.append(colorStr);
          _builder.append("\"");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append(">");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("<h");
      _builder.append(depth, "  ");
      _builder.append(" id=\"heading-");
      _builder.append(id, "  ");
      _builder.append("\" class=\"callout-heading\">");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("<i class=\"");
      String _icon = FontAwesomeHelper.icon(iconName);
      _builder.append(_icon, "    ");
      _builder.append("\" aria-hidden=\"true\"></i>");
      _builder.newLineIfNotEmpty();
      {
        // Objects.equal lets a null animation simply count as not collapsible; only the exact
        // value "collapsible" opens a button whose data-bs-target and aria-controls point at the
        // content div id built below, such as "callout-content-w3" for id "w3".
        boolean _equals = Objects.equal(animationStr, "collapsible");
        if (_equals) {
          _builder.append("    ");
          _builder.append("<button class=\"btn btn-link\" type=\"button\" ");
          _builder.newLine();
          _builder.append("    ");
          _builder.append("  ");
          _builder.append("data-bs-toggle=\"collapse\" data-bs-target=\"#callout-content-");
          _builder.append(id, "      ");
          _builder.append("\"");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          _builder.append("  ");
          _builder.append("aria-expanded=\"false\" aria-controls=\"callout-content-");
          _builder.append(id, "      ");
          _builder.append("\">");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("    ");
      String _xifexpression_1 = null;
      // A non-empty help text, sanitized, becomes the heading text; otherwise the message key is
      // derived from the style, so style "note" looks up "callout-style-note".
      String _help = wg.getHelp();
      boolean _notEquals = (!Objects.equal(_help, ""));
      if (_notEquals) {
        _xifexpression_1 = HTMLHelper.sanitizeString(wg.getHelp());
      } else {
        _xifexpression_1 = i18n.getMessage((("callout-style-" + styleStr)));
      }
      _builder.append(_xifexpression_1, "    ");
      _builder.newLineIfNotEmpty();
      {
        // Closes the button under the same condition that opened it, so the heading markup stays
        // balanced.
        boolean _equals = Objects.equal(animationStr, "collapsible");
        if (_equals) {
          _builder.append("    ");
          _builder.append("</button>");
          _builder.newLine();
        }
      }
      _builder.append("  ");
      _builder.append("</h");
      _builder.append(depth, "  ");
      _builder.append(">");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("<div class=\"callout-content ");
      String _xifexpression_2 = null;
      // The "collapse" class hides the content until the toggle is used, and it is set only for
      // collapsible callouts.
      boolean _equals_1 = Objects.equal(animationStr, "collapsible");
      if (_equals_1) {
        _xifexpression_2 = "collapse";
      }
      _builder.append(_xifexpression_2, "  ");
      _builder.append("\" id=\"callout-content-");
      _builder.append(id, "  ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      {
        // Each list element is rendered by the shared HTML renderer and appended with a four-space
        // indent applied to every line of its output.
        EList<ContentElement> _listvalues = content.getListvalues();
        for(final ContentElement elem : _listvalues) {
          _builder.append("    ");
          CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(elem);
          _builder.append(_render, "    ");
          _builder.newLineIfNotEmpty();
        }
      }
      // The first div closes the content block and the second closes the outer callout div opened
      // at the top.
      _builder.append("    ");
      _builder.append("</div>");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("</div>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
}
