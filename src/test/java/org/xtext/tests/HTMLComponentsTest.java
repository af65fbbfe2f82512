/*
 * Renders single elements of the example through the HTML renderer and checks the markup. html()
 * returns the rendered markup for one element. withSolutions() appends the Base64-decoded contents
 * of every data-content attribute, so solutions carried in attributes can be searched too.
 * assertHoldsItsValues() checks an element's id, each of its texts and each of its image addresses
 * against that combined string. count() counts literal occurrences, which the tests use to check
 * answer marks.
 */
package org.xtext.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.junit.Test;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.Orchestrator.Renderers;

import upctforma.ContentUnit;
import upctforma.Image;
import upctforma.Text;
import upctforma.Video;
import upctforma.Widget;

public class HTMLComponentsTest {

	static String html(EObject element) {
		return Orchestrator.getRenderer(Renderers.HTML).render(element).toString();
	}

	/** The markup with the solutions that it carries in data-content, decoded */
	static String withSolutions(String markup) {
		StringBuilder all = new StringBuilder(markup);
		// Each match captures an attribute value up to its closing quote. Each value is decoded as
		// Base64 and read as UTF-8, and a value that is not Base64 makes the decoder throw.
		Matcher m = Pattern.compile("data-content=\"([^\"]*)\"").matcher(markup);
		while (m.find()) {
			all.append(new String(Base64.getDecoder().decode(m.group(1)), StandardCharsets.UTF_8));
		}
		return all.toString();
	}

	/** Its id, each of its texts (a missing word's sentence around its blank) and the address of each of its images */
	static void assertHoldsItsValues(EObject element, String id) {
		String all = withSolutions(html(element));
		assertTrue(id, all.contains("id=\"" + id + "\""));
		for (Text text : EcoreUtil2.getAllContentsOfType(element, Text.class)) {
			// Only a text of the exact form hh:mm:ss is skipped. For example, 00:05:00 would
			// appear in the solutions as 300.
			if (text.getHtml().matches("\\d\\d:\\d\\d:\\d\\d")) {
				continue; // a roulette's time, which its solutions hold in seconds
			}
			// A text such as "Tie a [blank] knot" is checked as the two parts "Tie a " and "
			// knot". Trailing empty parts are dropped by split.
			for (String part : text.getHtml().split("\\[blank\\]")) {
				// A part counts as present either raw or in the form that
				// HTMLHelper.sanitizeString gives it.
				assertTrue(id + ": " + part, all.contains(part) || all.contains(HTMLHelper.sanitizeString(part)));
			}
		}
		for (Image image : EcoreUtil2.getAllContentsOfType(element, Image.class)) {
			// Images are looked up by the address that sanitizeMedia produces, not by the raw URL.
			assertTrue(id + ": " + image.getUrl(), all.contains(HTMLHelper.sanitizeMedia(image.getUrl())));
		}
	}

	static long count(String text, String part) {
		// The limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of non-overlapping matches. For example, "a,b," split on "," gives 3 pieces,
		// which is 2 matches. Pattern.quote makes the part match literally.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void exerciseWidgetsHoldTheirTextsAnswersAndSolutions() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		// Each listed type must exist in the example, because widget() throws otherwise.
		for (String type : List.of("ChooseOption", "ContainerTest", "ContainerTrueFalse", "CorrectWord", "Couples", "Hangman", "MatchColumns",
				"MissingWords", "MultipleQuestion", "Puzzle", "Roulette", "SentenceOrder", "TrueFalseQuestion", "TextualDragAndDrop")) {
			Widget wg = GeneratorRenderersTest.widget(cu, type);
			assertHoldsItsValues(wg, wg.getGenerated_id());
		}
		// A single-choice question marks exactly one option as correct.
		assertEquals(1, count(html(GeneratorRenderersTest.widget(cu, "ChooseOption")), "data-correct=\"true\""));
		String multiple = html(GeneratorRenderersTest.widget(cu, "MultipleQuestion"));
		assertEquals(2, count(multiple, "data-correct=\"true\""));
		// The option with value 3 carries one of the multiple question's two correct marks.
		assertTrue(multiple.contains("value=\"3\" data-correct=\"true\""));
		assertTrue(html(GeneratorRenderersTest.widget(cu, "MissingWords")).contains("<ul class=\"list-unstyled\">"));
		assertTrue(withSolutions(html(GeneratorRenderersTest.widget(cu, "Hangman"))).contains("windward"));
		// The roulette's decoded solutions begin with its lives count of 3 and its time of 300
		// seconds.
		assertTrue(withSolutions(html(GeneratorRenderersTest.widget(cu, "Roulette"))).contains("{\"lifes\": 3, \"time\": 300"));
	}

	@Test
	public void aWidgetWithoutHelpGetsTheMessageOfItsKind() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		// These widgets have no help of their own, so each shows the default message of its kind.
		assertTrue(html(GeneratorRenderersTest.widget(cu, "MultipleQuestion")).contains("Choose every right answer"));
		assertTrue(html(GeneratorRenderersTest.widget(cu, "TrueFalseQuestion")).contains("Say whether the sentence is true or false"));
		assertTrue(html(GeneratorRenderersTest.widget(cu, "Couples")).contains("Match each knot with its use"));
	}

	@Test
	public void aQuestionOfATestGetsNoObjective() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		Widget test = GeneratorRenderersTest.widget(cu, "ContainerTest");
		Widget inTest = EcoreUtil2.getAllContentsOfType(test, Widget.class).stream().filter(w -> w.getWidgettype().getName().equals("ChooseOption")).findFirst().get();
		Widget alone = EcoreUtil2.getAllContentsOfType(cu, Widget.class).stream().filter(w -> w.getWidgettype().getName().equals("ChooseOption") && w != inTest).findFirst().get();
		String markup = html(test);
		// The test container gets an "objetivo"-prefixed id, and its nested question keeps its
		// plain id but gets no objective.
		assertTrue(markup.contains("id=\"objetivo" + test.getGenerated_id() + "\""));
		assertTrue(markup.contains("id=\"" + inTest.getGenerated_id() + "\""));
		assertFalse(markup.contains("id=\"objetivo" + inTest.getGenerated_id() + "\""));
		assertTrue(html(alone).contains("id=\"objetivo" + alone.getGenerated_id() + "\""));
	}

	@Test
	public void contentWidgetsHoldTheirTextsImagesAndMedia() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		for (String type : List.of("Animation", "ButtonText", "ContainerAudioTerm", "ImageTextOver", "ImageTextRight", "ModalButton", "Schema",
				"Table", "HorizontalTabs")) {
			Widget wg = GeneratorRenderersTest.widget(cu, type);
			assertHoldsItsValues(wg, wg.getGenerated_id());
		}
		String audio = html(GeneratorRenderersTest.widget(cu, "ContainerAudioTerm"));
		assertTrue(audio.contains("<source src=\"/media/tack.mp3\""));
		assertTrue(audio.contains("<track kind=\"captions\" src=\"https://files.cloudstore.example/tack.vtt\" srclang=\"en\" label=\"English\""));
		String buttons = html(GeneratorRenderersTest.widget(cu, "ButtonText"));
		String id = GeneratorRenderersTest.widget(cu, "ButtonText").getGenerated_id();
		// In the ButtonText widget, button 0 has no objective id and button 1 has one. The id is
		// the widget id followed by the button index.
		assertFalse(buttons.contains("id=\"objetivo" + id + "0\""));
		assertTrue(buttons.contains("id=\"objetivo" + id + "1\""));
	}

	@Test
	public void aWidgetInACalloutGetsItsIdAndTheDepthBelowTheCalloutHeading() throws IOException {
		// This unit is built from the JSON through RuleSet rather than parsed from the DSL, and
		// createUnit is still run on it before rendering.
		ContentUnit cu = ((upctforma.ContentDefinition) JsonTranslationTest.throughTheModel(Paths.get("examples/unit.json")).getContents().get(0)).getUnit();
		Orchestrator.createUnit(cu);
		Widget callout = GeneratorRenderersTest.widget(cu, "Callout");
		String question = EcoreUtil2.getAllContentsOfType(callout, Widget.class).get(0).getGenerated_id();
		String markup = html(callout);
		// The callout's first nested widget has the callout's id followed by "e1".
		assertEquals(callout.getGenerated_id() + "e1", question);
		assertTrue(markup.contains("<h" + callout.getDepth() + " id=\"heading-" + callout.getGenerated_id() + "\" class=\"callout-heading\">"));
		// The callout heading uses the callout's depth, and the question heading inside it is one
		// level deeper.
		assertTrue(markup.contains("<h" + (callout.getDepth() + 1) + " id=\"heading-" + question + "\">"));
		assertTrue(markup.contains("id=\"" + question + "\" tabindex=\"-1\">"));
	}

	@Test
	public void videosPlayFromYouTubeVimeoOrTheirOwnFile() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		List<Video> videos = EcoreUtil2.getAllContentsOfType(cu, Video.class);
		String youtube = html(videos.get(0));
		assertTrue(youtube.contains("id=\"" + videos.get(0).getGenerated_id() + "\""));
		// The first video's embed URL keeps its start offset of 30 seconds.
		assertTrue(youtube.contains("<iframe src=\"https://www.youtube.com/embed/abc123def45?start=30\" title=\"Rigging a boat\""));
		assertTrue(html(videos.get(1)).contains("<iframe src=\"https://player.vimeo.com/video/123456789\""));
		// A full page URL set as the id must give the same player URL as the bare number did.
		videos.get(1).setId("https://vimeo.com/123456789");
		assertTrue(html(videos.get(1)).contains("<iframe src=\"https://player.vimeo.com/video/123456789\""));
		String file = html(videos.get(2));
		// A video with its own file plays in a <video> element and gets a captions track, marked
		// default, plus a descriptions track.
		assertTrue(file.contains("<video controls preload=\"metadata\" class=\"w-100\" src=\"https://files.cloudstore.example/tour.mp4\">"));
		assertTrue(file.contains("<track kind=\"captions\" src=\"/media/tour.vtt\" srclang=\"en\" label=\"English\" default />"));
		assertTrue(file.contains("<track kind=\"descriptions\" src=\"/media/tour-desc.vtt\""));
	}

	@Test
	public void aTabHeaderAndItsPanePointAtEachOther() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		Widget tabs = GeneratorRenderersTest.widget(cu, "HorizontalTabs");
		String id = tabs.getGenerated_id();
		String markup = html(tabs);
		// Button i has id "<id>i" and targets "#pes<id>i". Only the first button is active, and
		// each pane's aria-labelledby points back at its button.
		assertTrue(markup.contains("<button class=\"nav-link active\" id=\"" + id + "0\" data-bs-toggle=\"tab\" data-bs-target=\"#pes" + id + "0\""));
		assertTrue(markup.contains("<button class=\"nav-link\" id=\"" + id + "1\" data-bs-toggle=\"tab\" data-bs-target=\"#pes" + id + "1\""));
		assertTrue(markup.contains("id=\"pes" + id + "1\" aria-labelledby=\"" + id + "1\""));
	}

	@Test
	public void aRichTextNestsItsHeadingsAndPointsAtTheMediaOfAnOfflineUnit() throws IOException {
		// In the Java literal, \\' becomes \' in the DSL text, which is an escaped quote inside a
		// '...' string. The LOCAL header sets the offline kind.
		String text = UpctformaValidationTest.example().replace(" OPEN EN ", " LOCAL EN ").replace("<p>Sailing is the art of moving a boat with the wind.</p>",
				"<h1 class=\\'t\\'>Wind</h1><h6>Note</h6><img src=\\'/media/wind.png\\' onerror=\\'x()\\'><script>steal()</script><a/onclick=\\'x()\\' href=\\'javajavascript:script:go()\\'>Go</a>");
		ContentUnit cu = ((upctforma.ContentDefinition) UpctformaParsingTest.parse(text).getContents().get(0)).getUnit();
		Orchestrator.createUnit(cu);
		String html = html(EcoreUtil2.getAllContentsOfType(cu, Text.class).get(0));
		// The expected output moves <h1> to <h3> and keeps <h6> as it is. It prefixes the image
		// address with assets, drops the script element and the onerror and onclick attributes,
		// and reduces the href to go().
		assertEquals("<h3 class='t'>Wind</h3><h6>Note</h6><img src='assets/media/wind.png'><a href='go()'>Go</a>", html);
	}

	@Test
	public void aCustomSizeImageKeepsItsWidthAndHeight() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		// The first image with width 300 must keep that width and its height of 200 as an inline
		// style.
		Image custom = EcoreUtil2.getAllContentsOfType(cu, Image.class).stream().filter(i -> i.getWidth() == 300).findFirst().get();
		assertTrue(html(custom).contains("style=\"width:300px;height:200px\""));
	}
}
