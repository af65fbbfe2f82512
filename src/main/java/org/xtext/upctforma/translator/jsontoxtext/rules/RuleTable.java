/*
 * Converts a table JSON object into a Table widget whose body lists column headers and rows. The
 * column entries of data are used twice. Each one is rendered through the HTMLText rule as a
 * header, and its string value is also the key that pulls the matching cell out of every row
 * object. Cells therefore always follow column order, and row keys not named by a column are
 * dropped.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RuleTable extends Rule {
  public final static String NAME = "Table";
  
  public String translate(final JsonElement model) {
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    final String name = this.asSafeString(params.get("name"));
    final String help = this.asSafeString(params.get("help"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement column) -> {
      return RuleSet.rule("HTMLText").translate(column);
    };
    final String columns = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data.getAsJsonArray("columns")), _function), ",");
    // E.g. columns ["A","B"] and a row {"B":"2","A":"1","C":"3"} give '[' + HTMLText of 1 + ',' +
    // HTMLText of 2 + ']', and C is ignored.
    final Functions.Function1<JsonElement, String> _function_1 = (JsonElement row) -> {
      String _xblockexpression = null;
      {
        JsonObject rowObj = row.getAsJsonObject();
        // each column name is the key of the cell in the row
        final Functions.Function1<JsonElement, String> _function_2 = (JsonElement column) -> {
          // A row lacking a column's key hands null to the HTMLText rule. Column entries must be
          // strings for getAsString to give the key.
          JsonElement _get = rowObj.get(column.getAsString());
          return RuleSet.rule("HTMLText").translate(_get);
        };
        final String _joined = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data.getAsJsonArray("columns")), _function_2), ",");
        String _plus = ("[" + _joined);
        _xblockexpression = (_plus + "]");
      }
      return _xblockexpression;
    };
    // Rows are comma-joined as bracketed lists, one per row, in the order of the rows array.
    final String rows = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(((Iterable<JsonElement>)data.getAsJsonArray("rows")), _function_1), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': Table { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("columns: [ ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(columns, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("], ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("rows: [ ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(rows, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("]");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("} ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
}
