/*
 * Turns a related-units widget into JSON object text with a "help" string and an "entries" array.
 * render walks the widget's first element as a list. Each entry whose widget type is named
 * RelatedUnitsAssociation becomes a nested object with its own "title" and "entries" array. Every
 * other entry is passed to relatedUnitsItemJSON, which emits a flat title/url object. Strings go
 * through HTMLHelper sanitising and then StringHelper.json before they are written. The leading
 * spaces passed to append only shape the indentation of the output.
 */
package org.xtext.upctforma.generator.components.json.relatedunits;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.generator.i18n;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.Text;
import upctforma.Widget;

public class JSONRelatedUnits
{

	public static CharSequence render(Widget wg)
	{
		
		//Get the list of related units of the widget
		final ListValue entries = (ListValue) wg.getWidgetelements().get(0);
		// Index list 0..n-1 over the entries: for 3 entries it is [0, 1, 2], and for none it is
		// empty, which leads to "entries": [] below.
		List<Integer> positions = IntStream.range(0, ((Object[]) Conversions.unwrapArray(entries.getListvalues(), Object.class)).length)
				  .boxed().collect(Collectors.toList());
		
		return new StringConcatenation()
		{
			{
				append("{");
				newLine();
				append("            ");
				append("\"help\": ");
				String helpText = null;
				String help = wg.getHelp();
				// Only an exact empty string falls back to the localized default message; any
				// other help text, blanks included, is sanitised and used.
				boolean notEmptyHelp = !(Objects.equal(help, ""));
				if (notEmptyHelp)
				{
					helpText = HTMLHelper.sanitizeString(wg.getHelp());
				}
				else
				{
					helpText = i18n.getMessage("HelpRelatedUnits");
				}
				append(StringHelper.json(helpText), "            ");
				append(",");
				newLineIfNotEmpty();
				append("            ");
				append("\"entries\": ");
				newLine();
				// The first entry opens the array with "[" and each later one gets a leading
				// comma, so entries A, B, C print as [A, B, C with no trailing comma; the array is
				// closed after the loop.
				boolean hasElements = false;
				for (final Integer position : positions)
				{
					{
						if (!hasElements)
						{
							hasElements = true;
							append("[", "            ");
						}
						else
						{
							// appendImmediate attaches the comma directly to the previously
							// written content instead of starting it on the new indented line.
							appendImmediate(",", "            ");
						}
					}
					append("            ");
					ContentElement _get = entries.getListvalues().get((position).intValue());
					final Widget widget = (Widget) _get;
					newLineIfNotEmpty();
					String name = widget.getWidgettype().getName();
					// Associations group further items: the association's first element must be a
					// ListValue whose members are item widgets, rendered one level deeper with the
					// same bracket-then-comma scheme.
					boolean _equals = Objects.equal(name, "RelatedUnitsAssociation");
					if (_equals)
					{
						append("            ");
						ContentElement _get_1 = widget.getWidgetelements().get(0);
						final ListValue association = (ListValue) _get_1;
						newLineIfNotEmpty();
						append("            ");
						List<Integer> subpositions = IntStream.range(0, ((Object[]) Conversions.unwrapArray(association.getListvalues(), Object.class)).length)
								  .boxed().collect(Collectors.toList());
						newLineIfNotEmpty();
						append("            ");
						append("{ ");
						newLine();
						append("            ");
						append("  ");
						append("\"title\": ");
						String _sanitizeString = StringHelper.json(HTMLHelper.sanitizeString(widget.getHelp()));
						append(_sanitizeString, "              ");
						append(",");
						newLineIfNotEmpty();
						append("            ");
						append("  ");
						append("\"entries\": ");
						newLine();
						boolean hasSubElements = false;
						for (final Integer subposition : subpositions)
						{
							{
								if (!hasSubElements)
								{
									hasSubElements = true;
									append("[", "              ");
								}
								else
								{
									appendImmediate(",", "              ");
								}
							}
							append("            ");
							append("  ");
							ContentElement _get_2 = association.getListvalues().get((subposition).intValue());
							final Widget subwidget = (Widget) _get_2;
							newLineIfNotEmpty();
							append("            ");
							append("  ");
							final CharSequence subItemJson = relatedUnitsItemJSON(subwidget);
							append(subItemJson, "              ");
							append("  ");
							newLineIfNotEmpty();
						}
						if (hasSubElements)
						{
							append("]", "              ");
						}
						else
						{
							append("[]", "              ");
						}
						append("            ");
						append("}");
						newLine();
					}
					else
					{
						append("            ");
						final CharSequence itemJson = relatedUnitsItemJSON(widget);
						append(itemJson, "            ");
						newLineIfNotEmpty();
					}
				}
				// With no entries at all, "[" was never written, so an empty array literal is
				// emitted instead of a lone "]".
				if (hasElements)
				{
					append("]", "            ");
				}
				else
				{
					append("[]", "            ");
				}
				append("        ");
				append("}");
			}
		};
	}
	
	
	/**
	 * Builds one { "title": ..., "url": ... } object: the title is the item's help text and the
	 * url is the html of its first element, which must be a Text.
	 */
	public static CharSequence relatedUnitsItemJSON(Widget item)
	{
		ContentElement _get = item.getWidgetelements().get(0);
		final Text url = (Text) _get;
		String _xifexpression = null;
		String _html = url.getHtml();
		// A url of exactly "#" is JSON-quoted as is; every other value is passed through
		// sanitizeURI first.
		boolean _equals = Objects.equal(_html, "#");
		if (_equals)
		{
			_xifexpression = StringHelper.json(url.getHtml());
		}
		else
		{
			_xifexpression = StringHelper.json(HTMLHelper.sanitizeURI(url.getHtml()));
		}
		final String html = _xifexpression;
		return new StringConcatenation()
		{
			{
				append("{ \"title\": ");
				String _json = StringHelper.json(HTMLHelper.sanitizeString(item.getHelp()));
				append(_json);
				append(", \"url\": ");
				append(html);
				append(" }");
			}
		};
	}

}
