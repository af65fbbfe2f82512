/*
 * Supplies a Renderer that produces no output for any model element: each override builds a new
 * StringConcatenation from the Xtend runtime library and returns it without appending anything, so
 * its length is 0 and toString() gives an empty string. The arguments are never read, so a null
 * widget, image or container causes no error here. No field or other state is shared between
 * calls, so the methods can be called in any order and any number of times with the same empty
 * result.
 */
package org.xtext.upctforma.generator.components;

import org.eclipse.xtend2.lib.StringConcatenation;

import upctforma.Column;
import upctforma.ContentUnit;
import upctforma.Image;
import upctforma.PlaceHolder;
import upctforma.Row;
import upctforma.Section;
import upctforma.Text;
import upctforma.Video;
import upctforma.Widget;

/**
 * Each override below has the same body. Swapping this class in for another Renderer silences that
 * renderer's output without changing how callers invoke it.
 */
public class NoopRenderer extends Renderer
{

	/**
	 * The widget argument is ignored. Animation settings it carries have no effect on the result.
	 */
	@Override
	public CharSequence renderAnimation(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderAnimationInOut(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderButtonText(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderCallout(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderChooseOption(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * The column is not traversed. Any content nested inside it gets no rendering call from this
	 * method, so it also produces no text.
	 */
	@Override
	public CharSequence renderColumn(Column c) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderContainerAudioTerm(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderContainerTrueFalse(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderContainerTest(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderCorrectWord(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderCouples(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderHangman(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderHorizontalTabs(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * The image is never inspected, so a missing source or caption makes no difference: the result
	 * is always a zero-length sequence.
	 */
	@Override
	public CharSequence renderImage(Image img) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderImageSound(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderImageTextOver(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderImageTextRight(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderMatchColumns(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderMissingWords(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderModalButton(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderMultipleQuestion(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderPlaceHolder(PlaceHolder p) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderPuzzle(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderRelatedUnits(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Even at the root of a content unit nothing is appended, so a caller that writes this result
	 * to a file writes zero characters.
	 */
	@Override
	public CharSequence renderRoot(ContentUnit cu) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderRoulette(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * A fresh builder is created on every call rather than reusing one instance. A caller holding
	 * an earlier result therefore never sees text from a later call.
	 */
	@Override
	public CharSequence renderRow(Row r) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderSchema(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Child rows of the section are not visited here, so a renderer built this way returns empty
	 * output for a whole section, not only for its outer markup.
	 */
	@Override
	public CharSequence renderSection(Section s) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderSentenceOrder(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderSimpleQuestion(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderTable(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * The text element's content is discarded. Returning the empty builder as a CharSequence lets
	 * callers concatenate it without a null check.
	 */
	@Override
	public CharSequence renderText(Text t) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderTextualDragAndDrop(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderTrueFalseQuestion(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	@Override
	public CharSequence renderVerticalAccordion(Widget wg) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * The video argument is unused, like every other argument in this class. This is the last
	 * override, and it follows the same empty-result rule as the rest.
	 */
	@Override
	public CharSequence renderVideo(Video video) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}
	
	
}
