/*
 * Converts the text of the EString rule. A token that starts with a single or double quote goes
 * through the STRING converter, and any other token goes through the ID converter.
 */
package org.xtext.conversion;

import org.eclipse.xtext.common.services.DefaultTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.nodemodel.INode;

/**
 * EString is a quoted STRING or a plain ID: its value is the text without quotes or escapes
 */
public class UpctformaValueConverter extends DefaultTerminalConverters {
	@ValueConverter(rule = "EString")
	public IValueConverter<String> EString() {
		return new IValueConverter<String>() {
			@Override
			public String toValue(String string, INode node) throws ValueConverterException {
				if (string != null && (string.startsWith("'") || string.startsWith("\""))) {
					return STRING().toValue(string, node);
				}
				// A null token also ends up here.
				return ID().toValue(string, node);
			}

			@Override
			public String toString(String value) throws ValueConverterException {
				// Values are always written back through STRING, so a value parsed from a plain ID
				// is serialized as a quoted string.
				return STRING().toString(value);
			}
		};
	}
}
