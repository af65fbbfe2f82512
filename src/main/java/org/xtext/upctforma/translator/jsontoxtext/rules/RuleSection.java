/*
 * Renders a JSON section as a Section block. The bookmark goes in the header, and the body holds
 * the title and the section's children. Each child is dispatched by its widget name: the four
 * column layouts listed in isColumnLayout go to the rule of the same name, and anything else is
 * treated as a row. The translations are joined with commas.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleSection extends Rule {
  public final static String NAME = "Section";
  
  public String translate(final JsonElement model) {
    JsonObject obj = model.getAsJsonObject();
    final String title = this.asSafeString(obj.get("name"));
    final String bookmark = this.asSafeString(obj.get("bookmark"));
    final JsonArray data = obj.getAsJsonArray("data");
    // Expects every child to be an object with a string widget entry; a child without that key
    // makes the getAsString call throw.
    final Functions.Function1<JsonElement, String> _function = (JsonElement ele) -> {
      String _xifexpression = null;
      JsonObject _asJsonObject = ele.getAsJsonObject();
      JsonElement _get = _asJsonObject.get("widget");
      final String widget = _get.getAsString();
      // column layouts have their own rule, everything else is a row
      boolean _isColumnLayout = this.isColumnLayout(widget);
      if (_isColumnLayout) {
        _xifexpression = RuleSet.rule(widget).translate(ele);
      } else {
        _xifexpression = RuleSet.rule("Row").translate(ele);
      }
      return _xifexpression;
    };
    final String rows = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Section \'");
    _builder.append(bookmark);
    _builder.append("\' { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("title \'");
    _builder.append(title, "    ");
    _builder.append("\' ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The rows string spans several lines, so the indent argument shifts each of its later lines
    // by four spaces to sit inside the braces.
    _builder.append(rows, "    ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Matches exactly and case-sensitively: TwoColumnsLayout gives true, while Row or
   * twocolumnslayout gives false.
   */
  public boolean isColumnLayout(final String widget) {
    final List<String> list = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("ColumnLayout", "TwoColumnsLayout", "ThreeColumnsLayout", "FourColumnsLayout"));
    return list.contains(widget);
  }
}
