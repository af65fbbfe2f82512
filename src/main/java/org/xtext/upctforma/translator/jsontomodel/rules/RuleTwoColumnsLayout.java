/*
 * Builds a Row of exactly two columns from the first two entries of data. Each entry goes through
 * the "ColumnItem" rule. The first column's width comes from params, and the second column takes
 * the rest of 12.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;

import upctforma.Column;
import upctforma.Row;
import upctforma.UpctformaFactory;

public class RuleTwoColumnsLayout extends Rule {
	public static final String NAME = "TwoColumnsLayout";

	@Override
	public EObject translate(final JsonElement model) 
	{
		JsonObject obj = model.getAsJsonObject();
		JsonArray data = obj.getAsJsonArray("data");
		JsonObject params = obj.getAsJsonObject("params");
		
		// For example, a firstColumnWidth of 8 gives the sizes [8, 4]. The value is not
		// range-checked: 12 gives a second width of 0, and anything above 12 gives a negative
		// width.
		int firstWidth = params.get("firstColumnWidth").getAsInt();
		List<Integer> sizes = Collections.unmodifiableList(
				CollectionLiterals.newArrayList(
						firstWidth, 
						12 - firstWidth
					)
				);
		
		// Only indices 0 and 1 are read. Extra entries in data are ignored, and fewer than two
		// entries make data.get throw an IndexOutOfBoundsException.
		List<Column> columns = 
				IntStream
					.range(0, 2)
					.boxed()
					.map(idx 
						-> 
					((RuleColumnItem) RuleSet.
						rule("ColumnItem")).
							translate(data.get(idx), sizes.get(idx))
			).collect(Collectors.toList());
		
		Row row = UpctformaFactory.eINSTANCE.createRow();
		row.getColumns().addAll(columns);
		
		return row;
	}

}
