/*
 * Builds a Row with one column for each entry of the data array. Each column comes from the
 * "ColumnItem" rule with a fixed width of 4.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

import upctforma.Column;
import upctforma.Row;
import upctforma.UpctformaFactory;

public class RuleThreeColumnsLayout extends Rule {
	public static final String NAME = "ThreeColumnsLayout";

	@Override
	public EObject translate(final JsonElement model) 
	{
		JsonObject obj = model.getAsJsonObject();
		JsonArray data = obj.getAsJsonArray("data");
		
		// The map is lazy, so columns are only translated when Iterables.addAll walks them. The
		// column count follows the array length and is not capped at three.
		Iterable<Column> columns = IterableExtensions.map(
				data, 
				column -> ((RuleColumnItem) RuleSet.rule("ColumnItem")).translate(column, 4)
				);
		
		Row row = UpctformaFactory.eINSTANCE.createRow();
		Iterables.addAll(row.getColumns(), columns);
		
		return row;
	}

}
