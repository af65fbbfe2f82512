/*
 * Renders the gamification variant of the HTML output. Each widget kind is handed to its own
 * static renderer, and true/false questions reuse the simple-question renderer. A section produces
 * only the single content element whose generated id equals the unit id held by Orchestrator. That
 * element is wrapped in section and container markup.
 */
package org.xtext.upctforma.generator.components.html;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.components.Renderer;
import org.xtext.upctforma.generator.components.html.containertest.GamificationHTMLContainerTest;
import org.xtext.upctforma.generator.components.html.couples.GamificationHTMLCouples;
import org.xtext.upctforma.generator.components.html.multiplequestion.GamificationHTMLMultipleQuestion;
import org.xtext.upctforma.generator.components.html.roulette.GamificationHTMLRoulette;
import org.xtext.upctforma.generator.components.html.simplequestion.GamificationHTMLSimpleQuestion;

import upctforma.ContentElement;
import upctforma.Section;
import upctforma.Widget;

public class GamificationHTMLRenderer extends HTMLRenderer {	
	
	@Override
	public CharSequence renderContainerTest(Widget wg) {
		return GamificationHTMLContainerTest.render(wg);
	}
	
	@Override
	public CharSequence renderSection(Section s) {
		
		// The id is read once and captured by the lambda, so every element in the section is
		// compared against the same unit id.
		String idElement = Orchestrator.getIdUnidad();
		// Only the element whose generated id matches the current unit is rendered
		final Functions.Function1<ContentElement,Boolean> _function = (ContentElement e) -> {
			String _generated_id = e.getGenerated_id();
			return Objects.equal(_generated_id, idElement);
		};
		// getAllContentsOfType walks every nested ContentElement under the section, not just
		// direct children; findFirst yields null when none matches, and that null is what gets
		// rendered.
		ContentElement element = IterableExtensions.<ContentElement>findFirst(
				EcoreUtil2.<ContentElement>getAllContentsOfType(s, ContentElement.class), _function);

		StringConcatenation builder = new StringConcatenation();
		builder.append("<section class=\"bgwhitecab2\">");
		builder.newLine();
		builder.append("  ");
		builder.append("<div class=\"container\">");
		builder.newLine();
		builder.append("    ");
		// Rendering goes through the HTML renderer that Orchestrator returns, so the element's own
		// output comes from that renderer rather than from this class.
		Renderer _renderer = Orchestrator.getRenderer(Orchestrator.Renderers.HTML);
		CharSequence _render = _renderer.render(element);
		// The indentation argument prefixes each following line of the rendered element with four
		// spaces, keeping nested markup aligned inside the container div.
		builder.append(_render, "    ");
		builder.newLineIfNotEmpty();
		builder.append("  ");
		builder.append("</div>");
		builder.newLine();
		builder.append("</section>");
		builder.newLine();

		return builder;
	}
	
	@Override
	public CharSequence renderCouples(Widget wg) {
		return GamificationHTMLCouples.render(wg);
	}
	
	@Override
	public CharSequence renderMultipleQuestion(Widget wg) {
		return GamificationHTMLMultipleQuestion.render(wg);
	}

	@Override
	public CharSequence renderRoulette(Widget wg) {
		return GamificationHTMLRoulette.render(wg);
	}
	
	@Override
	public CharSequence renderSimpleQuestion(Widget wg) {
		return GamificationHTMLSimpleQuestion.render(wg);
	}
	
	@Override
	public CharSequence renderTrueFalseQuestion(Widget wg) {
		return GamificationHTMLSimpleQuestion.render(wg);
	}

}
