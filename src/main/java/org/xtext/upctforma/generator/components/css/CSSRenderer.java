package org.xtext.upctforma.generator.components.css;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class CSSRenderer extends NoopRenderer
{

	public CharSequence renderAnimationInOut(Widget wg) {
		CharSequence result = null; 
		
		final String id = wg.getGenerated_id();		
		RecordValue content = (RecordValue) (ContentElement) wg.getWidgetelements().get(0);	
		FieldValue header = (FieldValue) content.getRecordvalues().get(0);
		Text title = (Text) header.getFieldvalue();

		StringConcatenation builder = new StringConcatenation();
		builder.append("#");
		builder.append(id);
		builder.append(" canvas{");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("max-width: ");
		String html = title.getHtml();
		builder.append(html, "    ");
		builder.append("px");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();

		result = builder;

		return result;
	}

}
