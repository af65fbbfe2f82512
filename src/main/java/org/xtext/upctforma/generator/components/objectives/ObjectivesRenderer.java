/*
 * Builds a comma-separated list of quoted objective identifiers for a content unit, for output in
 * bracketed array form. renderRoot renders every section through the inherited render call and
 * wraps the results in a list that opens with "objetivos" and ends each section with a "section"
 * marker. renderSection collects the rendered output of every content element in the section that
 * is not inside a question container. Most widget overrides yield one quoted "objetivo" plus
 * generated id. List-based widgets yield one objective per list position, formed from the id with
 * the position appended.
 */
package org.xtext.upctforma.generator.components.objectives;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.xtext.generator.helpers.ModelHelper;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.ListValue;
import upctforma.Section;
import upctforma.Video;
import upctforma.Widget;

public class ObjectivesRenderer extends NoopRenderer {
	
	/**
	 * Builds the quoted token by plain concatenation, with the id appended unchanged: id "w3"
	 * gives "objetivow3" including the surrounding double quotes.
	 */
	protected CharSequence renderObjective(String id) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("\"objetivo");
		_builder.append(id);
		_builder.append("\"");
		return _builder;
	}
	
	@Override
	public CharSequence renderAnimation(final Widget wg) {
		// A single objective keyed only by the widget's generated id; the other one-line overrides
		// below follow the same pattern.
		return this.renderObjective(wg.getGenerated_id());
	}
	
	@Override
	public CharSequence renderAnimationInOut(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderButtonText(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			// The first widget element must be a ListValue: an empty element list makes get(0)
			// throw, and any other element type makes the cast throw ClassCastException.
			final ContentElement ce = wg.getWidgetelements().get(0);
			final ListValue images = ((ListValue) ce);
			// Positions 0 to n-1, one for each value in the list, so the loop can build an indexed
			// id per value.
			final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(images.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
			StringConcatenation _builder = new StringConcatenation();
			{
				boolean _hasElements = false;
				// tail skips position 0, so a list of three values with id "w" gives
				// "objetivow1","objetivow2". A list of one or zero values gives empty text, which
				// renderSection then drops.
				for(final Integer position : IterableExtensions.tail(positions)) {
					if (!_hasElements) {
						_hasElements = true;
					} else {
						// The first pass only sets the flag, so commas fall between entries and
						// never before the first one.
						_builder.appendImmediate(",", "");
					}
					String _generated_id = wg.getGenerated_id();
					String _plus = (_generated_id + position);
					final CharSequence objective = this.renderObjective(_plus);
					_builder.append(objective);
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	public CharSequence renderChooseOption(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderContainerAudioTerm(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			final ContentElement ce = wg.getWidgetelements().get(0);
			final ListValue cluster = ((ListValue) ce);
			final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(cluster.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
			StringConcatenation _builder = new StringConcatenation();
			{
				boolean _hasElements = false;
				// Unlike renderButtonText, every position including 0 yields an objective: three
				// values with id "w" give "objetivow0","objetivow1","objetivow2".
				for(final Integer position : positions) {
					if (!_hasElements) {
						_hasElements = true;
					} else {
						_builder.appendImmediate(",", "");
					}
					String _generated_id = wg.getGenerated_id();
					String _plus = (_generated_id + position);
					final CharSequence objective = this.renderObjective(_plus);
					_builder.append(objective);
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	public CharSequence renderContainerTest(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderContainerTrueFalse(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderCorrectWord(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderCouples(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderHangman(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderHorizontalTabs(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			// Same preconditions as renderButtonText: the first element must exist and be a
			// ListValue.
			final ContentElement ce = wg.getWidgetelements().get(0);
			final ListValue cluster = ((ListValue) ce);
			final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(cluster.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
			StringConcatenation _builder = new StringConcatenation();
			{
				boolean _hasElements = false;
				// As in renderButtonText, position 0 is skipped and only positions 1 to n-1
				// produce objectives.
				for(final Integer position : IterableExtensions.tail(positions)) {
					if (!_hasElements) {
						_hasElements = true;
					} else {
						_builder.appendImmediate(",", "");
					}
					String _generated_id = wg.getGenerated_id();
					String _plus = (_generated_id + position);
					final CharSequence objective = this.renderObjective(_plus);
					_builder.append(objective);
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	public CharSequence renderImageSound(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderImageTextOver(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderImageTextRight(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderMatchColumns(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderMissingWords(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderModalButton(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderPuzzle(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderRoot(final ContentUnit cu) {
		CharSequence _xblockexpression = null;
		{
			// Each section is rendered once up front, so sectionObjectives.get(pos) in the loop
			// lines up with the section order.
			final List<CharSequence> sectionObjectives = ListExtensions.<Section, CharSequence>map(cu.getSections(), 
	        	(Section s) -> { return this.<Section>render(s);});
			
			final List<Integer> positions = 
				IntStream.range(0, ((Object[])Conversions.unwrapArray(cu.getSections(), Object.class)).length).boxed().collect(Collectors.toList());		
		  
			// With no sections the result is just ["objetivos"], which avoids the trailing comma
			// the opening token below would leave.
			final int count = ((Object[])Conversions.unwrapArray(cu.getSections(), Object.class)).length;
			boolean _equals = ((count) == 0);
			if (_equals) {
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("[\"objetivos\"]");
				return _builder;
			}
			
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("[\"objetivos\",");
			{
				boolean _hasElements = false;
				// Per section this appends the section's objectives and a comma when they are
				// non-empty, then the "section" marker. Ignoring line breaks, two sections where
				// only the first has "objetivow0" give
				// ["objetivos","objetivow0","section","section"].
				for(final Integer pos : positions) {
					if (!_hasElements) {
						_hasElements = true;
					} else {
						_builder_1.appendImmediate(",", "");
					}
					// newLineIfNotEmpty only breaks the line when the current line already holds
					// content, so it affects layout, not the list tokens.
					_builder_1.newLineIfNotEmpty();
					final CharSequence objs = sectionObjectives.get((pos).intValue());
					_builder_1.newLineIfNotEmpty();
					boolean _and = false;
					// A null or empty section result is skipped entirely, so no stray comma
					// appears before "section".
					if (!(objs != null)) {
						_and = false;
					} else {
						int _length = objs.length();
						boolean _greaterThan = (_length > 0);
						_and = (objs != null && _greaterThan);
					}
					if (_and) {
						_builder_1.append(objs);
						_builder_1.append(",");
					}
					_builder_1.append("\"section\"");
					_builder_1.newLineIfNotEmpty();
					// This indentation follows every section, including the last, and ends up
					// before the closing bracket; it is layout only.
					_builder_1.append("        ");
				}
			}
			_builder_1.append("]");
			_xblockexpression = _builder_1;
		}
		return _xblockexpression;
	}

	@Override
	public CharSequence renderRoulette(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderSchema(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderSection(final Section section) {
		// getAllContentsOfType walks every descendant, so widgets nested inside other elements
		// also contribute. Elements that ModelHelper reports as inside a question container are
		// excluded.
		final Iterable<CharSequence> objectives = IterableExtensions.<CharSequence>filter(
		    			IterableExtensions.map(
		    				IterableExtensions.filter(
		    					EcoreUtil2.<ContentElement>getAllContentsOfType(section, ContentElement.class), 
		    					(ContentElement ce) -> { final boolean inQuestion = ModelHelper.isInQuestionContainer(ce); return !inQuestion; }
		    				),
	        				(ContentElement ce) -> { return this.<ContentElement>render(ce); }), 
	        			(CharSequence obj) -> { return obj != null && obj.length() > 0; }
	        		);
		
	     // The section's objectives are joined with commas, without brackets, because renderRoot
	     // supplies the enclosing list.
	     return IterableExtensions.join(objectives, ",");
	}

	@Override
	public CharSequence renderSentenceOrder(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}

	@Override
	public CharSequence renderTextualDragAndDrop(final Widget wg) {
		return this.renderObjective(wg.getGenerated_id());
	}
	
	@Override
	public CharSequence renderVerticalAccordion(final Widget wg) {
		CharSequence _xblockexpression = null;
		{
			// Same preconditions as renderButtonText: the first widget element must exist and be a
			// ListValue.
			final ContentElement ce = wg.getWidgetelements().get(0);
			final ListValue cluster = ((ListValue) ce);
			final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(cluster.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
			StringConcatenation _builder = new StringConcatenation();
			{
				boolean _hasElements = false;
				// Like renderContainerAudioTerm, every position from 0 produces an objective, one
				// per accordion list value.
				for(final Integer position : positions) {
					if (!_hasElements) {
						_hasElements = true;
					} else {
						_builder.appendImmediate(",", "");
					}
					String _generated_id = wg.getGenerated_id();
					String _plus = (_generated_id + position);
					final CharSequence objective = this.renderObjective(_plus);
					_builder.append(objective);
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	public CharSequence renderVideo(final Video video) {
		// Videos use their own generated id, so each rendered video contributes one objective like
		// a plain widget.
		return this.renderObjective(video.getGenerated_id());
	}
}
