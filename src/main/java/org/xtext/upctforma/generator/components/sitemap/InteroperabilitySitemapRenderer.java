/*
 * Generates a sitemap for the interoperability variant as HTML list items mixed with PHP, by
 * overriding several SitemapRenderer hooks. Each entry is an item-link anchor whose href is a PHP
 * echo of the LINK_PATH config value plus an element query, or an #apdo fragment for sections. The
 * links therefore need the $config variable that renderRoot's PHP header defines ahead of the
 * inherited menu. Container widgets emit their own entry, then pass each nested element back to
 * the sitemap renderer from Orchestrator, which dispatches recursively.
 */
package org.xtext.upctforma.generator.components.sitemap;

import com.google.common.base.Objects;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Row;
import upctforma.Section;
import upctforma.Video;
import upctforma.Widget;

public class InteroperabilitySitemapRenderer extends SitemapRenderer {

	
	/**
	 * Handles widgets without a more specific override here; stringID is the i18n key used when
	 * the help text is empty.
	 */
	@Override
	protected CharSequence renderWidget(Widget wg, String stringID) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
		String _generated_id = wg.getGenerated_id();
		_builder.append(_generated_id);
		_builder.append("\">");
		String help = null;
		String _help = wg.getHelp();
		// Only the exact empty string triggers the i18n fallback; a null or whitespace-only help
		// takes the first branch.
		boolean _notEquals = (!Objects.equal(_help, ""));
		if (_notEquals) {
			help = wg.getHelp();
		} else {
			help =  i18n.getMessage(stringID);
		}
		_builder.append(help);
		_builder.append("</a></li>");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	/*
	 * Cambiamos el id, para poder pintar el artículo de ayuda aunque sea 
	 * un componente con tabs
	 */
	
	@Override
	public CharSequence renderHorizontalTabs(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			// The first widget element must be a ListValue: an empty list throws
			// IndexOutOfBoundsException and any other type throws ClassCastException.
			final ContentElement ce = wg.getWidgetelements().get(0);
			final ListValue cluster = ((ListValue) ce);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
			String _generated_id = wg.getGenerated_id();
			_builder.append(_generated_id);
			// A literal 0 follows the id, so a widget with id w3 links to element=w30, not
			// element=w3 as in renderWidget.
			_builder.append("0\">");
			String help = null;
			String _help = wg.getHelp();
			boolean _notEquals = (!Objects.equal(_help, ""));
			if (_notEquals) {
				help = wg.getHelp();
			} else {
				help =  i18n.getMessage("HelpTab");
			}
			_builder.append(help);
			_builder.append("</a></li>");
			_builder.newLineIfNotEmpty();
			EList<ContentElement> _listvalues = cluster.getListvalues();
			for (final ContentElement rv : _listvalues) {
				// Each list entry must be a RecordValue whose second field (index 1) holds a
				// ListValue with the tab's content; the first field is not read here.
				ContentElement _fieldvalue = ((RecordValue) rv).getRecordvalues().get(1).getFieldvalue();
				final ListValue tab = ((ListValue) _fieldvalue);
				_builder.newLineIfNotEmpty();
				EList<ContentElement> _listvalues_1 = tab.getListvalues();
				for (final ContentElement ceTabs : _listvalues_1) {
					// Tab contents go through the Orchestrator's sitemap renderer, so nested
					// widgets reach these same overrides and their links land flat in the same
					// output after this entry.
					CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(ceTabs);
					_builder.append(_render);
					_builder.newLineIfNotEmpty();
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}
	
	@Override
	public CharSequence renderModalButton(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			// Unlike tabs, the first element must be a RecordValue; its second field must be a
			// ListValue of the modal's elements.
			final ContentElement ce = wg.getWidgetelements().get(0);
			final RecordValue cluster = ((RecordValue) ce);
			final ContentElement elementsValue = cluster.getRecordvalues().get(1).getFieldvalue();
			final ListValue elements = ((ListValue) elementsValue);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
			String _generated_id = wg.getGenerated_id();
			_builder.append(_generated_id);
			// No 0 suffix here, and the fallback key is HelpButton.
			_builder.append("\">");
			String help = null;
			String _help = wg.getHelp();
			boolean _notEquals = (!Objects.equal(_help, ""));
			if (_notEquals) {
				help = wg.getHelp();
			} else {
				help =  i18n.getMessage("HelpButton");
			}
			_builder.append(help);
			_builder.append("</a></li>");
			_builder.newLineIfNotEmpty();
			EList<ContentElement> _listvalues = elements.getListvalues();
			for (final ContentElement ceModal : _listvalues) {
				CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(ceModal);
				_builder.append(_render);
				_builder.newLineIfNotEmpty();
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}
	
	
	@Override
	public CharSequence renderRoot(ContentUnit cu) {
		StringConcatenation _builder = new StringConcatenation();
		// This PHP preamble creates $config, which every emitted link echoes, so it must come
		// before the inherited menu output.
		_builder.append("<?php");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("require_once \"../../../phplib/globalConfigv2.php\";");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("$config = GlobalConfig::getInstance();");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("$config->getSessionInternalCall(); ");
		_builder.newLine();
		_builder.append("?>");
		_builder.newLine();
		
		// The inherited root rendering produces the menu body and calls back into the overrides in
		// this class.
		final CharSequence referenceMenu = super.renderRoot(cu);
		_builder.append(referenceMenu);
	    _builder.newLineIfNotEmpty();
	    return _builder;
	}
	
	@Override
	public CharSequence renderSection(final Section s) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<li>");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("<a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>#apdo");
		// Drops the first character of the id, so s12 becomes #apdo12; an empty id would throw
		// StringIndexOutOfBoundsException.
		String _substring = s.getGenerated_id().substring(1);
		// The indent argument prefixes any later lines of the appended text with two spaces so
		// they stay aligned.
		_builder.append(_substring, "  ");
		_builder.append("\">");
		String _sanitizeString = HTMLHelper.sanitizeString(s.getTitle());
		_builder.append(_sanitizeString, "  ");
		_builder.append("</a>");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("<ul>");
		_builder.newLine();
		EList<Row> _rows = s.getRows();
		// Each row is rendered recursively and indented four spaces to sit inside the section's
		// nested ul.
		for (final Row row : _rows) {
			_builder.append("    ");
			CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(row);
			_builder.append(_render, "    ");
			_builder.newLineIfNotEmpty();
		}
		_builder.append("  ");
		_builder.append("</ul>");
		_builder.newLine();
		_builder.append("</li>");
		_builder.newLine();
		return _builder;
	}
	
	@Override
	public CharSequence renderVerticalAccordion(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			// Same structure and rules as renderHorizontalTabs: a ListValue of RecordValues, the 0
			// id suffix and the HelpTab fallback.
			final ContentElement ce = wg.getWidgetelements().get(0);
			final ListValue cluster = ((ListValue) ce);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
			String _generated_id = wg.getGenerated_id();
			_builder.append(_generated_id);
			_builder.append("0\">");
			String help = null;
			String _help = wg.getHelp();
			boolean _notEquals = (!Objects.equal(_help, ""));
			if (_notEquals) {
				help = wg.getHelp();
			} else {
				help =  i18n.getMessage("HelpTab");
			}
			_builder.append(help);
			_builder.append("</a></li>");
			_builder.newLineIfNotEmpty();
			EList<ContentElement> _listvalues = cluster.getListvalues();
			for (final ContentElement rv : _listvalues) {
				ContentElement _fieldvalue = ((RecordValue) rv).getRecordvalues().get(1).getFieldvalue();
				final ListValue tab = ((ListValue) _fieldvalue);
				_builder.newLineIfNotEmpty();
				EList<ContentElement> _listvalues_1 = tab.getListvalues();
				for (final ContentElement ceTabs : _listvalues_1) {
					CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(ceTabs);
					_builder.append(_render);
					_builder.newLineIfNotEmpty();
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}
	
	@Override
	public CharSequence renderVideo(final Video v) {
		// Video entries ignore any help text and always use the HelpVideo message as the link
		// label.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<li>");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("<a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
		String _generated_id = v.getGenerated_id();
		_builder.append(_generated_id, "  ");
		_builder.append("\">");
		String _message = i18n.getMessage("HelpVideo");
		_builder.append(_message, "  ");
		_builder.append("</a>");
		_builder.newLineIfNotEmpty();
		_builder.append("</li>");
		_builder.newLine();
		return _builder;
	}
}
