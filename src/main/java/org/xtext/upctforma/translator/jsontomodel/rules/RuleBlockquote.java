/*
 * Renders a quote as one HTML blockquote string stored in a Text. Quote, caption and source are
 * HTML-escaped and placed in the paragraph, the footer and the cite title and body, while
 * alignment only selects extra CSS classes.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.base.Objects;
import com.google.common.html.HtmlEscapers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;

import upctforma.Text;

/**
 * {@link Rule} that defines a set of items translations
 * 
 * To chose which rule execute, it is needed to access to the used {@link RuleSet}
 * 
 * JSON: {"data": {"alignment":"", "caption":"", "quote":"", "source": "", "widget":""}}
 */
@SuppressWarnings("all")
public class RuleBlockquote extends Rule {
  public static final String NAME = "Blockquote";
  
  @Override
  public EObject translate(final JsonElement model) {
    final JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    final String alignment = data.get("alignment").getAsString();
    // Escaping matters most for source, which is also written inside a double-quoted title
    // attribute, where an unescaped quote character would end the attribute.
    final String quote = HtmlEscapers.htmlEscaper().escape(data.get("quote").getAsString());
    final String caption = HtmlEscapers.htmlEscaper().escape(data.get("caption").getAsString());
    final String source = HtmlEscapers.htmlEscaper().escape(data.get("source").getAsString());
    final Text text = this.factory.createText();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<blockquote class=\"blockquote ");
    // Only the exact string left changes the markup, adding blockquote-reverse text-left. Any
    // other value, including right or center, leaves the class as blockquote followed by a
    // trailing space.
    final boolean isLeft = Objects.equal(alignment, "left");
    if (isLeft) {
      _builder.append("blockquote-reverse text-left");
    }
    _builder.append("\"><p>");
    _builder.append(quote);
    _builder.append("</p><footer class=\"blockquote-footer\">");
    _builder.append(caption);
    _builder.append(" <cite title=\"");
    _builder.append(source);
    _builder.append("\">");
    _builder.append(source);
    _builder.append("</cite></footer></blockquote>");
    final String html = _builder.toString();
    text.setHtml(html);
    return text;
  }
}
