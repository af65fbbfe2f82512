/*
 * Builds a CSS rule that caps the width of the canvas inside the widget whose element id is the
 * widget's generated id, e.g. "#w1 canvas{ max-width: 300px }". All other render methods come from
 * NoopRenderer.
 */
package org.xtext.upctforma.generator.components.css;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class CSSRenderer extends NoopRenderer
{

	public CharSequence renderAnimationInOut(Widget wg) {
		final String id = wg.getGenerated_id();		
		// The widget's first element must be a RecordValue whose first field holds a Text; any
		// other shape fails with a cast or index exception.
		RecordValue content = (RecordValue) wg.getWidgetelements().get(0);	
		FieldValue widthField = content.getRecordvalues().get(0);
		Text width = (Text) widthField.getFieldvalue();

		StringConcatenation builder = new StringConcatenation();
		builder.append("#");
		builder.append(id);
		builder.append(" canvas{");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("max-width: ");
		builder.append(width.getHtml(), "    ");
		builder.append("px");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();

		return builder;
	}

}
