/*
 * Tests the non-HTML renderers that Orchestrator.getRenderer returns for each Renderers kind: the
 * JSON for related units, the media list, the objectives list, the CSS and the solutions. They run
 * against the example unit. unit() parses examples/unit.upctforma, optionally with a different
 * header, and runs Orchestrator.createUnit on it before any rendering. widget() then finds
 * elements by widget type name. The other test classes reuse both helpers.
 */
package org.xtext.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.xtext.EcoreUtil2;
import org.junit.Test;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.Orchestrator.Renderers;

import upctforma.ContentDefinition;
import upctforma.ContentUnit;
import upctforma.Widget;

public class GeneratorRenderersTest {

	/** The example unit, with its header changed, prepared as the content units find it */
	static ContentUnit unit(String header) throws IOException {
		// The example is read as UTF-8 bytes, so non-ASCII text reaches the parser unchanged.
		String text = new String(Files.readAllBytes(Paths.get("examples/unit.upctforma")), "UTF-8");
		// Only the first " OPEN EN " text is swapped for the given header. Passing " OPEN EN "
		// itself leaves the example as it is, and a header text that is absent from the file also
		// leaves it unchanged.
		ContentDefinition cd = (ContentDefinition) UpctformaParsingTest.parse(text.replace(" OPEN EN ", header)).getContents().get(0);
		// Every test renders only after this call, so ids such as getGenerated_id are read from a
		// unit the call has prepared.
		Orchestrator.createUnit(cd.getUnit());
		return cd.getUnit();
	}

	/**
	 * Returns the first widget in document order whose type name matches. get() throws when there
	 * is none, so a type missing from the example fails the calling test.
	 */
	static Widget widget(ContentUnit cu, String type) {
		return EcoreUtil2.getAllContentsOfType(cu, Widget.class).stream()
				.filter(w -> w.getWidgettype().getName().equals(type)).findFirst().get();
	}

	@Test
	public void relatedUnitsJsonHoldsTheUnitsWithTheirTextsEscaped() throws IOException {
		ContentUnit cu = unit(" OPEN EN ");
		String json = Orchestrator.getRenderer(Renderers.JSON).renderRelatedUnits(widget(cu, "RelatedUnits")).toString();
		JsonObject root = JsonParser.parseString(json).getAsJsonObject();
		JsonArray entries = root.getAsJsonArray("entries");
		assertEquals(2, entries.size());
		// The first entry's title stays HTML-escaped inside valid JSON: &lt;, &gt;, &amp; and
		// &quot; survive parsing as literal text.
		assertEquals("Sailing &lt;II&gt; &amp; &quot;more&quot;", entries.get(0).getAsJsonObject().get("title").getAsString());
		assertEquals("https://units.example.org/sailing-2", entries.get(0).getAsJsonObject().get("url").getAsString());
		// The second entry is an association, which carries its own title and a nested "entries"
		// array.
		JsonObject association = entries.get(1).getAsJsonObject();
		assertEquals("More about knots", association.get("title").getAsString());
		assertEquals("https://units.example.org/knots-1",
				association.getAsJsonArray("entries").get(0).getAsJsonObject().get("url").getAsString());
		// A help with a backslash and a line break, and an association without entries, still give JSON
		Widget knots = widget(cu, "RelatedUnitsAssociation");
		// The Java literal is C:\knots followed by a real line break. Both the backslash and the
		// newline must be escaped in the output, or the parse on the next render fails.
		knots.setHelp("C:\\knots\nand more");
		((upctforma.ListValue) knots.getWidgetelements().get(0)).getListvalues().clear();
		widget(cu, "RelatedUnits").setHelp("See C:\\units");
		root = JsonParser.parseString(Orchestrator.getRenderer(Renderers.JSON).renderRelatedUnits(widget(cu, "RelatedUnits")).toString()).getAsJsonObject();
		// The help read back after parsing equals the raw string, so the backslash was escaped
		// exactly once.
		assertEquals("See C:\\units", root.get("help").getAsString());
		association = root.getAsJsonArray("entries").get(1).getAsJsonObject();
		assertEquals("C:\\knots\nand more", association.get("title").getAsString());
		assertEquals(0, association.getAsJsonArray("entries").size());
	}

	@Test
	public void aLanguageWithoutItsOwnMessagesGetsTheEnglishOnes() throws IOException {
		// The ES header has no messages of its own, so the default help of RelatedUnits must be
		// the English "Related units".
		ContentUnit cu = unit(" OPEN ES ");
		String json = Orchestrator.getRenderer(Renderers.JSON).renderRelatedUnits(widget(cu, "RelatedUnits")).toString();
		assertEquals("Related units", JsonParser.parseString(json).getAsJsonObject().get("help").getAsString());
	}

	@Test
	public void mediaListsEachRepositoryFileOnce() throws IOException {
		ContentUnit cu = unit(" OPEN EN ");
		JsonArray media = JsonParser.parseString(Orchestrator.getRenderer(Renderers.Media).renderRoot(cu).toString()).getAsJsonArray();
		Set<String> urls = new HashSet<>();
		media.forEach(m -> urls.add(m.getAsString()));
		// Equal sizes of the array and the set of its strings mean no URL is listed twice.
		assertEquals(media.size(), urls.size());
		assertTrue(urls.toString(), urls.containsAll(Set.of("/media/boat.png", "/media/rope.png", "/media/loop.png", "/media/knot.png", "/media/tack.mp3")));
		// Every entry, not only the five named ones, must lie under /media/.
		assertTrue(urls.toString(), urls.stream().allMatch(u -> u.startsWith("/media/")));
	}

	@Test
	public void objectivesCountTheWidgetsButNotTheQuestionsOfATest() throws IOException {
		ContentUnit cu = unit(" OPEN EN ");
		// The Objectives renderer gives an ordered JSON array of ids, so positions matter below.
		JsonArray objectives = JsonParser.parseString(Orchestrator.getRenderer(Renderers.Objectives).renderRoot(cu).toString()).getAsJsonArray();
		List<String> ids = new java.util.ArrayList<>();
		objectives.forEach(o -> ids.add(o.getAsString()));
		Widget test = widget(cu, "ContainerTest");
		// The first ChooseOption inside the ContainerTest is compared with the first ChooseOption
		// elsewhere in the unit, which is found by excluding that one.
		Widget questionOfTheTest = EcoreUtil2.getAllContentsOfType(test, Widget.class).stream()
				.filter(w -> w.getWidgettype().getName().equals("ChooseOption")).findFirst().get();
		Widget question = EcoreUtil2.getAllContentsOfType(cu, Widget.class).stream()
				.filter(w -> w.getWidgettype().getName().equals("ChooseOption") && w != questionOfTheTest).findFirst().get();
		// The list opens with "objetivos", then "objetivo" plus the first video's generated id,
		// then the first "section" marker.
		assertEquals(List.of("objetivos", "objetivo" + EcoreUtil2.getAllContentsOfType(cu, upctforma.Video.class).get(0).getGenerated_id(), "section"), ids.subList(0, 3));
		assertTrue(ids.contains("objetivo" + test.getGenerated_id()));
		assertTrue(ids.contains("objetivo" + question.getGenerated_id()));
		// A question nested in a test gets no objective id, while the test itself and a standalone
		// question each get one.
		assertFalse(ids.contains("objetivo" + questionOfTheTest.getGenerated_id()));
		// The example yields exactly three "section" markers in the list.
		assertEquals(3, ids.stream().filter(i -> i.equals("section")).count());
	}

	@Test
	public void cssSizesTheCanvasOfAnAnimationInOut() throws IOException {
		ContentUnit cu = unit(" OPEN EN ");
		Widget animation = widget(cu, "AnimationInOut");
		String css = Orchestrator.getRenderer(Renderers.CSS).renderAnimationInOut(animation).toString();
		// The expected rule is exact, down to its line break and four-space indent: "#<id>
		// canvas{", then "max-width: 640px", then "}".
		assertTrue(css, css.contains("#" + animation.getGenerated_id() + " canvas{\n    max-width: 640px\n}"));
	}

	@Test
	public void couplesSolutionsAreValidJson() throws IOException {
		ContentUnit cu = unit(" OPEN EN ");
		// The Solutions renderer's output for Couples must parse as a JSON array of item objects.
		String json = Orchestrator.getRenderer(Renderers.Solutions).renderCouples(widget(cu, "Couples")).toString();
		List<JsonElement> items = new java.util.ArrayList<>();
		JsonParser.parseString(json).getAsJsonArray().forEach(items::add);
		assertEquals("img", items.get(0).getAsJsonObject().get("type").getAsString());
		assertEquals("/media/knot.png", items.get(0).getAsJsonObject().get("src").getAsString());
		// After parsing, the content holds a raw ampersand and raw double quotes, so these were
		// JSON-escaped rather than turned into HTML entities.
		assertEquals("A fixed loop & a \"safe\" knot", items.get(1).getAsJsonObject().get("content").getAsString());
		// The fourth item (index 3) keeps its inline <b> markup as text.
		assertEquals("Ties a line to a <b>cleat</b>", items.get(3).getAsJsonObject().get("content").getAsString());
	}
}
