/*
 * Turns model elements into HTML markup, returned as a CharSequence, by passing each element to
 * the static render method of its own HTML component class and returning that result unchanged.
 * The caller picks the method by element kind: the many Widget variants, the layout types Row,
 * Column and Section, the content types Image, Text and Video, and the ContentUnit that forms the
 * page root. No method here reads or writes fields. Subclasses in this package change the output
 * for one target by overriding renderRoot, and in one case renderVideo, and inherit every other
 * mapping.
 */
package org.xtext.upctforma.generator.components.html;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.upctforma.generator.components.Renderer;
import org.xtext.upctforma.generator.components.html.animation.HTMLAnimation;
import org.xtext.upctforma.generator.components.html.animationinout.HTMLAnimationInOut;
import org.xtext.upctforma.generator.components.html.buttontext.HTMLButtonText;
import org.xtext.upctforma.generator.components.html.callout.HTMLCallout;
import org.xtext.upctforma.generator.components.html.chooseoption.HTMLChooseOption;
import org.xtext.upctforma.generator.components.html.column.HTMLColumn;
import org.xtext.upctforma.generator.components.html.containeraudioterm.HTMLContainerAudioTerm;
import org.xtext.upctforma.generator.components.html.containertest.HTMLContainerTest;
import org.xtext.upctforma.generator.components.html.containertruefalse.HTMLContainerTrueFalse;
import org.xtext.upctforma.generator.components.html.correctword.HTMLCorrectWord;
import org.xtext.upctforma.generator.components.html.couples.HTMLCouples;
import org.xtext.upctforma.generator.components.html.hangman.HTMLHangman;
import org.xtext.upctforma.generator.components.html.horizontaltabs.HTMLHorizontalTabs;
import org.xtext.upctforma.generator.components.html.image.HTMLImage;
import org.xtext.upctforma.generator.components.html.imagesound.HTMLImageSound;
import org.xtext.upctforma.generator.components.html.imagetext.HTMLImageText;
import org.xtext.upctforma.generator.components.html.matchcolumns.HTMLMatchColumns;
import org.xtext.upctforma.generator.components.html.missingwords.HTMLMissingWords;
import org.xtext.upctforma.generator.components.html.modalbutton.HTMLModalButton;
import org.xtext.upctforma.generator.components.html.multiplequestion.HTMLMultipleQuestion;
import org.xtext.upctforma.generator.components.html.puzzle.HTMLPuzzle;
import org.xtext.upctforma.generator.components.html.root.HTMLRoot;
import org.xtext.upctforma.generator.components.html.roulette.HTMLRoulette;
import org.xtext.upctforma.generator.components.html.row.HTMLRow;
import org.xtext.upctforma.generator.components.html.schema.HTMLSchema;
import org.xtext.upctforma.generator.components.html.section.HTMLSection;
import org.xtext.upctforma.generator.components.html.sentenceorder.HTMLSentenceOrder;
import org.xtext.upctforma.generator.components.html.simplequestion.HTMLSimpleQuestion;
import org.xtext.upctforma.generator.components.html.table.HTMLTable;
import org.xtext.upctforma.generator.components.html.text.HTMLText;
import org.xtext.upctforma.generator.components.html.textualdraganddrop.HTMLTextualDragAndDrop;
import org.xtext.upctforma.generator.components.html.verticalaccordion.HTMLVerticalAccordion;
import org.xtext.upctforma.generator.components.html.video.HTMLVideo;

import upctforma.Column;
import upctforma.ContentUnit;
import upctforma.Image;
import upctforma.Row;
import upctforma.Section;
import upctforma.Text;
import upctforma.Video;
import upctforma.Widget;

public abstract class HTMLRenderer extends Renderer
{

	/**
	 * Each widget method passes the same Widget straight to the component for that kind and does
	 * no type check of its own, so choosing the method that matches the widget's kind is up to the
	 * caller.
	 */
	public CharSequence renderAnimation(Widget wg) {
		return HTMLAnimation.render(wg);
	}

	public CharSequence renderAnimationInOut(Widget wg) {
		return HTMLAnimationInOut.render(wg);
	}

	public CharSequence renderButtonText(Widget wg) {
		return HTMLButtonText.render(wg);
	}

	public CharSequence renderCallout(Widget wg) {
		return HTMLCallout.render(wg);
	}

	public CharSequence renderChooseOption(Widget wg) {
		return HTMLChooseOption.render(wg);
	}

	/**
	 * Layout and content methods such as this one take their own model type rather than Widget, so
	 * the compiler rejects a mismatched element.
	 */
	public CharSequence renderColumn(Column c) {
		return HTMLColumn.render(c);
	}

	public CharSequence renderContainerAudioTerm(Widget wg) {
		return HTMLContainerAudioTerm.render(wg);
	}

	public CharSequence renderContainerTest(Widget wg) {
		return HTMLContainerTest.render(wg);
	}

	public CharSequence renderContainerTrueFalse(Widget wg) {
		return HTMLContainerTrueFalse.render(wg);
	}

	public CharSequence renderCorrectWord(Widget wg) {
		return HTMLCorrectWord.render(wg);
	}

	public CharSequence renderCouples(Widget wg) {
		return HTMLCouples.render(wg);
	}

	public CharSequence renderHangman(Widget wg) {
		return HTMLHangman.render(wg);
	}

	public CharSequence renderHorizontalTabs(Widget wg) {
		return HTMLHorizontalTabs.render(wg);
	}

	public CharSequence renderImage(Image img) {
		return HTMLImage.render(img);
	}

	public CharSequence renderImageSound(Widget wg) {
		return HTMLImageSound.render(wg);
	}

	/**
	 * The over and right variants both call HTMLImageText with only the widget, so from this class
	 * they are identical; any difference in layout must be decided inside HTMLImageText from the
	 * widget's own data.
	 */
	public CharSequence renderImageTextOver(Widget wg) {
		return HTMLImageText.render(wg);
	}

	public CharSequence renderImageTextRight(Widget wg) {
		return HTMLImageText.render(wg);
	}

	public CharSequence renderMatchColumns(Widget wg) {
		return HTMLMatchColumns.render(wg);
	}

	public CharSequence renderMissingWords(Widget wg) {
		return HTMLMissingWords.render(wg);
	}

	public CharSequence renderModalButton(Widget wg) {
		return HTMLModalButton.render(wg);
	}

	public CharSequence renderMultipleQuestion(Widget wg) {
		return HTMLMultipleQuestion.render(wg);
	}

	public CharSequence renderPuzzle(Widget wg) {
		return HTMLPuzzle.render(wg);
	}

	/**
	 * Appends nothing to the StringConcatenation, so a related-units widget renders as an empty
	 * string and its argument is ignored.
	 */
	public CharSequence renderRelatedUnits(Widget wg) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * Renders a whole ContentUnit as the page root; this is the method the target-specific
	 * subclasses replace to change the surrounding document.
	 */
	public CharSequence renderRoot(ContentUnit cu) {
		return HTMLRoot.render(cu);
	}

	public CharSequence renderRoulette(Widget wg) {
		return HTMLRoulette.render(wg);
	}

	public CharSequence renderRow(Row r) {
		return HTMLRow.render(r);
	}

	public CharSequence renderSchema(Widget wg) {
		return HTMLSchema.render(wg);
	}

	public CharSequence renderSentenceOrder(Widget wg) {
		return HTMLSentenceOrder.render(wg);
	}

	public CharSequence renderSimpleQuestion(Widget wg) {
		return HTMLSimpleQuestion.render(wg);
	}

	public CharSequence renderTable(Widget wg) {
		return HTMLTable.render(wg);
	}

	public CharSequence renderTextualDragAndDrop(Widget wg) {
		return HTMLTextualDragAndDrop.render(wg);
	}

	/**
	 * Shares HTMLSimpleQuestion with renderSimpleQuestion, so a true/false question gets exactly
	 * the markup a simple question would, and a change to that component affects both.
	 */
	public CharSequence renderTrueFalseQuestion(Widget wg) {
		return HTMLSimpleQuestion.render(wg);
	}

	public CharSequence renderSection(Section s) {
		return HTMLSection.render(s);
	}

	public CharSequence renderText(Text t) {
		return HTMLText.render(t);
	}

	public CharSequence renderVerticalAccordion(Widget wg) {
		return HTMLVerticalAccordion.render(wg);
	}

	/**
	 * InteroperabilityHTMLRenderer overrides this, so changes to this mapping reach the other
	 * renderers but not that one.
	 */
	public CharSequence renderVideo(Video video) {
		return HTMLVideo.render(video);
	}

}
