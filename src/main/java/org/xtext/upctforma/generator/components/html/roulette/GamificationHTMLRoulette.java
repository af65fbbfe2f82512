/*
 * Renders a roulette quiz widget as one HTML block: a heading with help text, a spinner made of
 * eight hidden category images, a hidden heart per life, and every question grouped by category.
 * The widget's first element is a record that supplies the life count in field 0 and the category
 * list in field 2. Each category record holds its name in field 0 and its question list in field
 * 1. Solutions come from the Solutions renderer and question bodies from the HTML renderer, both
 * obtained through Orchestrator, and the solutions are carried Base64-encoded in a data attribute
 * on the container.
 */
package org.xtext.upctforma.generator.components.html.roulette;

import com.google.common.base.Objects;

import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.ResourceHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.html.objective.HTMLObjective;
import org.xtext.upctforma.generator.components.html.speechtoaction.HTMLSpeechToAction;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class GamificationHTMLRoulette {
	public static CharSequence render(final Widget wg) {
		try {
			CharSequence _xblockexpression = null;
			{
				final String id = wg.getGenerated_id();
				final int depth = wg.getDepth();
				// Fixed suffixes for the eight spinner images; this count does not depend on how
				// many categories the widget has.
				final List<String> categoriesNum = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("1", "2", "3", "4", "5", "6", "7", "8"));
				// The widget's first element must be a RecordValue or the cast fails; field 1 of
				// that record is not read here.
				final ContentElement contentElement = wg.getWidgetelements().get(0);
				final RecordValue content = ((RecordValue) contentElement);
				final EList<FieldValue> values = content.getRecordvalues();
				// Rendered before any markup so it can be embedded, encoded, in the container's
				// data-content attribute below.
				final CharSequence solutions = Orchestrator.getRenderer(Orchestrator.Renderers.Solutions).renderRoulette(wg);
				final ContentElement livesElement = values.get(0).getFieldvalue();
				// Field 0 must hold a Number, otherwise this cast throws ClassCastException.
				final int lifes = ((upctforma.Number) livesElement).getNum();
				// One entry per life, used only to repeat the heart icon: lifes 3 gives [0, 1, 2],
				// while zero or a negative count gives an empty list and no hearts.
				final List<Integer> lifesItr = IntStream.range(0, lifes).boxed().collect(Collectors.<Integer>toList());
				final ContentElement categoriesElement = values.get(2).getFieldvalue();
				final ListValue categories = ((ListValue) categoriesElement);
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("<div class=\"content-element\">");
				_builder.newLine();
				_builder.append("  ");
				_builder.append("<div class=\"row roulette-heading\">");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("<div class=\"col-md-12 interview\">");
				_builder.newLine();
				_builder.append("      ");
				// The heading level follows the widget's nesting depth, so depth 2 yields an h2
				// opening tag and a matching closing tag below.
				_builder.append("<h");
				_builder.append(Integer.valueOf(depth), "      ");
				_builder.append(" id=\"heading-");
				_builder.append(id, "      ");
				_builder.append("\">");
				_builder.newLineIfNotEmpty();
				_builder.append("        ");
				_builder.append("<i class=\"");
				String _icon = FontAwesomeHelper.icon("info-circle");
				_builder.append(_icon, "        ");
				_builder.append("\"></i>&nbsp;");
				_builder.newLineIfNotEmpty();
				_builder.append("        ");
				String _xifexpression = null;
				String _help = wg.getHelp();
				// An empty help string falls back to the localized default text; any other value
				// is sanitized before output.
				boolean _notEquals = (!Objects.equal(_help, ""));
				if (_notEquals) {
					_xifexpression = HTMLHelper.sanitizeString(wg.getHelp());
				} else {
					_xifexpression = i18n.getMessage("HelpRoulette");
				}
				_builder.append(_xifexpression, "        ");
				_builder.newLineIfNotEmpty();
				_builder.append("        ");
				final CharSequence speechToAction = HTMLSpeechToAction.render(id);
				_builder.append(speechToAction, "        ");
				_builder.newLineIfNotEmpty();
				_builder.append("      ");
				_builder.append("</h");
				_builder.append(Integer.valueOf(depth), "      ");
				_builder.append(">");
				_builder.newLineIfNotEmpty();
				_builder.append("      ");
				final CharSequence objective = HTMLObjective.render(wg, id);
				_builder.append(objective, "      ");
				_builder.newLineIfNotEmpty();
				_builder.append("    ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("  ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("  ");
				_builder.append("<div class=\"widget-roulette question-container\" id=\"");
				_builder.append(id, "  ");
				_builder.append("\" data-content=\"");
				// The solutions markup is turned into UTF-8 bytes and then Base64 text, whose
				// alphabet has no quotes or angle brackets that could end the attribute early.
				// getBytes with a charset name declares a checked exception, which is why the
				// whole method sits in a try block.
				Base64.Encoder _encoder = Base64.getEncoder();
				String _string = solutions.toString();
				byte[] _bytes = _string.getBytes("UTF-8");
				String _encodeToString = _encoder.encodeToString(_bytes);
				_builder.append(_encodeToString, "  ");
				_builder.append("\" tabindex=\"-1\">");
				_builder.newLineIfNotEmpty();
				_builder.append("    ");
				// Empty live region with polite announcements, addressed by the id tta-message-
				// plus the widget id, so text placed there later is read out.
				_builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
				_builder.append(id, "    ");
				_builder.append("\" aria-relevant=\"all\"></div>");
				_builder.newLineIfNotEmpty();
				_builder.append("    ");
				_builder.append("<div class=\"roulette-info col-12 mb-4 centered\" aria-live=\"polite\" aria-atomic=\"true\"></div>");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("<div class=\"roulette-timer col-12 centered mb-4 d-none\"></div>");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("<div class=\"roulette-timer-alert visuallyhidden\" aria-atomic=\"true\" aria-live=\"polite\"></div>");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("<div class=\"container-roulette\">");
				_builder.newLine();
				_builder.append("      ");
				_builder.append("<div class=\"roulette-circle\">");
				_builder.newLine();
				{
					// All eight images start hidden with d-none; each file name follows
					// roulette-N.svg and is resolved through the CDN helper, for example
					// img/roulette-3.svg.
					for(final String numCategory : categoriesNum) {
						_builder.append("      ");
						_builder.append("<img alt=\"\" class=\"roulette-spinner roulette-spinner-");
						_builder.append(numCategory, "      ");
						_builder.append(" d-none\" src=\"");
						final String _cdnResource = ResourceHelper.cdnResource(("img/roulette-" + numCategory) + ".svg");
						_builder.append(_cdnResource, "      ");
						_builder.append("\"></img>");
						_builder.newLineIfNotEmpty();
					}
				}
				_builder.append("      ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("      ");
				_builder.append("<button class=\"btn roulette-spin\">");
				_builder.newLine();
				_builder.append("        ");
				_builder.append("<img alt=\"");
				String _message = i18n.getMessage("roulette-spin");
				_builder.append(_message, "        ");
				_builder.append("\" src=\"");
				final String _cdnResource_1 = ResourceHelper.cdnResource("img/roulette-btn.png");
				_builder.append(_cdnResource_1, "        ");
				_builder.append("\"></img>");
				_builder.newLineIfNotEmpty();
				_builder.append("      ");
				_builder.append("</button>");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("<div class=\"roulette-lifes centered my-4\">");
				_builder.newLine();
				{
					// Emits one hidden heart icon per life; the loop variable itself is never
					// written out.
					for(final Integer life : lifesItr) {
						_builder.append("    ");
						_builder.append("<i class=\"d-none ");
						String _icon_1 = FontAwesomeHelper.icon("heart");
						_builder.append(_icon_1, "    ");
						_builder.append("\"></i>");
						_builder.newLineIfNotEmpty();
					}
				}
				_builder.append("    ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("    ");
				_builder.append("<div class=\"roulette-questions\">");
				_builder.newLine();
				{
					final EList<ContentElement> categoryList = categories.getListvalues();
					for(final ContentElement category : categoryList) {
						_builder.append("      ");
						// Each list entry must be a record whose field 1 is a ListValue of
						// questions and whose field 0 is a Text name; other shapes fail with
						// ClassCastException.
						final RecordValue categoryRecord = ((RecordValue) category);
						_builder.newLineIfNotEmpty();
						_builder.append("      ");
						final ContentElement questionsElement = categoryRecord.getRecordvalues().get(1).getFieldvalue();
						final ListValue questions = ((ListValue) questionsElement);
						_builder.newLineIfNotEmpty();
						_builder.append("      ");
						_builder.append("<div class=\"roulette-category\" data-name=\"");
						final ContentElement nameElement = categoryRecord.getRecordvalues().get(0).getFieldvalue();
						// The sanitized category name becomes the data-name attribute of the
						// wrapper that encloses this category's questions.
						String _sanitizeString = HTMLHelper.sanitizeString(((Text) nameElement).getHtml());
						_builder.append(_sanitizeString, "      ");
						_builder.append("\">");
						_builder.newLineIfNotEmpty();
						{
							final EList<ContentElement> questionList = questions.getListvalues();
							for(final ContentElement question : questionList) {
								_builder.append("      ");
								_builder.append("<div class=\"roulette-question\" tabindex=\"-1\">");
								_builder.newLine();
								_builder.append("      ");
								_builder.append("  ");
								// Each question is rendered by the general HTML renderer and
								// indented eight spaces, matching the two-space step inside the
								// question wrapper.
								final CharSequence questionHtml = Orchestrator.getRenderer(Orchestrator.Renderers.HTML).render(question);
								_builder.append(questionHtml, "        ");
								_builder.newLineIfNotEmpty();
								_builder.append("      ");
								_builder.append("</div>");
								_builder.newLine();
							}
						}
						_builder.append("      ");
						_builder.append("</div>");
						_builder.newLine();
					}
				}
				_builder.append("    ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("  ");
				_builder.append("</div>");
				_builder.newLine();
				_builder.append("</div>");
				_builder.newLine();
				_xblockexpression = _builder;
			}
			return _xblockexpression;
		} catch (Throwable _e) {
			// Rethrows any failure, including the checked encoding exception, unchanged and
			// without declaring it.
			throw Exceptions.sneakyThrow(_e);
		}
	}
}
