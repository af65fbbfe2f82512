/*
 * Lays out the elements of a data array as columns inside a row block. Each element is translated
 * by the rule RuleSet.rule returns for ColumnItem, using its two-argument translate with the value
 * 4. The columns are joined with commas and indented four spaces.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RuleThreeColumnsLayout extends Rule {

	public static final String NAME = "ThreeColumnsLayout";

	@Override
	public String translate(final JsonElement model) {

		final JsonObject obj = model.getAsJsonObject();
		final JsonArray data = obj.getAsJsonArray("data");

		// The cast requires the rule registered as ColumnItem to be a RuleColumnItem; any other
		// type throws ClassCastException when the first element is mapped.
		final Functions.Function1<JsonElement, CharSequence> mapper = el -> ((RuleColumnItem) RuleSet.rule("ColumnItem"))
				.translate(el, 4);

		final String columns = IterableExtensions.join(IterableExtensions.map(data, mapper), ",");

		final StringConcatenation _builder = new StringConcatenation();
		_builder.append("row { ");
		_builder.newLine();
		_builder.append("    ");
		// Continuation lines of the joined columns are indented by four spaces to sit inside the
		// row braces.
		_builder.append(columns, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("}");
		_builder.newLine();
		return _builder.toString();
	}

}
