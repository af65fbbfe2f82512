/*
 * Renders a quotation as a Text element whose html holds a blockquote, with the quote, caption and
 * cited source taken from the data object.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RuleBlockquote extends Rule {
  public static final String NAME = "Blockquote";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonObject data = obj.getAsJsonObject("data");
      JsonElement _get_1 = data.get("alignment");
      final String alignment = asSafeString(_get_1);
      JsonElement _get_2 = data.get("quote");
      final String quote = asSafeString(_get_2);
      JsonElement _get_3 = data.get("caption");
      final String caption = asSafeString(_get_3);
      JsonElement _get_4 = data.get("source");
      final String source = asSafeString(_get_4);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Text { ");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("html \'<blockquote class=\"blockquote ");
      {
        // Objects.equal is null-safe, so a missing alignment simply skips the extra classes. Only
        // the exact value "left" adds them; otherwise the class stays "blockquote " with its
        // trailing space.
        boolean _equals = Objects.equal(alignment, "left");
        if (_equals) {
          _builder.append("blockquote-reverse text-left");
        }
      }
      _builder.append("\"><p>");
      _builder.append(quote, "    ");
      _builder.append("</p><footer class=\"blockquote-footer\">");
      _builder.append(caption, "    ");
      _builder.append(" <cite title=\"");
      // source is written twice: once as the cite title attribute and once as its visible text.
      _builder.append(source, "    ");
      _builder.append("\">");
      _builder.append(source, "    ");
      // The html value closes with a single quote here, so the quote, caption and source strings
      // end up inside both the HTML markup and that quoted value.
      _builder.append("</cite></footer></blockquote>\' ");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
