/*
 * Turns a JSON node with a "data" array and a "firstColumnWidth" param into a text "row { ... }"
 * block holding two comma-joined columns. The first column takes firstColumnWidth and the second
 * takes the rest of 12, so the two widths always sum to 12. The text for each column comes from
 * the rule that RuleSet returns for "ColumnItem".
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;

@SuppressWarnings("all")
public class RuleTwoColumnsLayout extends Rule {
  public final static String NAME = "TwoColumnsLayout";
  
  @Override
  public String translate(final JsonElement model) {
    String _xblockexpression = null;
    {
      final JsonObject obj = model.getAsJsonObject();
      final JsonArray data = obj.getAsJsonArray("data");
      final JsonObject params = obj.getAsJsonObject("params");
      final Integer firstWidth = Integer.valueOf(params.get("firstColumnWidth").getAsInt());
      // For example, firstColumnWidth 4 gives sizes [4, 8].
      final List<Integer> sizes = Collections.<Integer>unmodifiableList(CollectionLiterals.<Integer>newArrayList(firstWidth, Integer.valueOf((12 - (firstWidth).intValue()))));
      final Function<Integer, CharSequence> _function = (Integer idx) -> {
        final Rule rule = RuleSet.rule("ColumnItem");
        // The cast needs RuleSet to hand back a RuleColumnItem, and data must hold at least two
        // elements or the get call fails.
        return ((RuleColumnItem) rule).translate(data.get(idx), (sizes.get(idx)).intValue());
      };
      // Indexes 0 and 1 pair data element i with sizes[i].
      final String columns = IntStream.range(0, 2).boxed().<CharSequence>map(_function).collect(Collectors.joining(","));
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("row { ");
      _builder.newLine();
      _builder.append("    ");
      // Passing the indent keeps any line breaks inside the column text indented by four spaces
      // under "row".
      _builder.append(columns, "    ");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
