/*
 * Runs Main from start to finish on the example for each unit kind: OPEN, LOCAL, SCORM, PREVIEW,
 * INTEROPERABILITY and GAMIFICATION. Each test checks the exact set of output files and a few key
 * parts of the markup. generate() writes the edited example into a temporary directory and
 * generates into an "out" folder beside it. files() lists that folder's regular files by relative
 * path, and read() reads one of them.
 */
package org.xtext.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.xtext.EcoreUtil2;
import org.junit.Test;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.generator.Main;

import upctforma.ContentUnit;
import upctforma.Widget;

public class UnitKindsTest {
	/**
	 * A data: URL used as the address of every image when images are embedded.
	 */
	private static final String PIXEL = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNgYGD4DwABBAEAwS2OUAAAAABJRU5ErkJggg==";

	/** Main run on the example with the given header (kind, language and resource id), as the README runs it */
	static Path generate(String kind, String resourceId, boolean embeddedImages) throws IOException {
		// The header's kind is swapped, and the literal 'unit-1' is replaced by the given resource
		// id. Passing "unit-1" leaves that part unchanged.
		String text = UpctformaValidationTest.example().replace(" OPEN EN ", " " + kind + " EN ").replace("'unit-1'", "'" + resourceId + "'");
		if (embeddedImages) {
			// Each url '...' value, matched up to its next quote, becomes the data URL.
			text = text.replaceAll("url '[^']*'", "url '" + PIXEL + "'");
		}
		Path dir = Files.createTempDirectory("upctforma");
		Path unit = dir.resolve("unit.upctforma");
		Files.writeString(unit, text);
		// Generation must exit with 0, so a failed run stops the test here.
		int exit = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(Main.class).runGenerator(unit.toString(), dir.resolve("out").toString());
		assertEquals(0, exit);
		return dir.resolve("out");
	}

	static Set<String> files(Path out) throws IOException {
		// try-with-resources closes the walk's stream. A nested file is listed by its relative
		// path, for example teacher/index.html.
		try (Stream<Path> walk = Files.walk(out)) {
			return walk.filter(Files::isRegularFile).map(p -> out.relativize(p).toString()).collect(Collectors.toSet());
		}
	}

	static String read(Path out, String file) throws IOException {
		return Files.readString(out.resolve(file));
	}

	@Test
	public void anOpenUnitLoadsItsResourcesFromTheCdn() throws IOException {
		Path out = generate("OPEN", "unit-1", false);
		// The set is compared exactly, so any extra or missing file fails the test.
		assertEquals(Set.of("index.html", "sitemap.html", "related_units.json", "media_repo.json", "animation.css", "animation.js"), files(out));
		String index = read(out, "index.html");
		assertTrue(index.contains("<link rel=\"stylesheet\" href=\"https://cdn.upctforma.example/css/upctforma-1.0.0.min.css\" />"));
		assertTrue(index.contains("<title>Introduction to sailing</title>"));
		for (String title : List.of("Getting started", "Knots", "Practice")) {
			assertTrue(title, index.contains(title));
			assertTrue(title, read(out, "sitemap.html").contains(title));
		}
		assertTrue(index.contains("<script src=\"animation.js\"></script>"));
		assertTrue(read(out, "animation.js").contains("canvas.width = \"640\";"));
		assertTrue(read(out, "related_units.json").contains("https://units.example.org/sailing-2"));
	}

	@Test
	public void aLocalUnitLoadsItsResourcesFromAssets() throws IOException {
		Path out = generate("LOCAL", "unit-1", true);
		// A LOCAL unit with embedded images writes neither a sitemap nor a media list.
		assertEquals(Set.of("index.html", "related_units.json", "animation.css", "animation.js"), files(out));
		String index = read(out, "index.html");
		assertTrue(index.contains("<link rel=\"stylesheet\" href=\"assets/css/upctforma-1.0.0.min.css\" />"));
		assertFalse(index.contains("cdn.upctforma.example"));
		// The embedded data URL appears unchanged as a lazily loaded image source.
		assertTrue(index.contains("<img loading=\"lazy\" src=\"" + PIXEL + "\""));
	}

	@Test
	public void aScormUnitHasItsManifest() throws IOException {
		Path out = generate("SCORM", "unit-1", true);
		assertEquals(Set.of("index.html", "related_units.json", "imsmanifest.xml"), files(out));
		String manifest = read(out, "imsmanifest.xml");
		assertTrue(manifest.contains("<manifest identifier=\"unit-1\""));
		// The manifest's resource identifier is "res-" plus the resource id, so "unit-1" gives
		// "res-unit-1".
		assertTrue(manifest.contains("<resource identifier=\"res-unit-1\" type=\"webcontent\" adlcp:scormtype=\"sco\" href=\"index.html\">"));
		assertTrue(manifest.contains("<title>Introduction to sailing</title>"));
		String index = read(out, "index.html");
		assertTrue(index.contains("<script src=\"assets/js/scorm-api-1.0.0.min.js\"></script>"));
		// the example's AnimationInOut widget: a SCORM unit writes no animation file, so its page links none
		assertFalse(index.contains("animation.css") || index.contains("animation.js"));
	}

	@Test
	public void aPreviewUnitIsAPhpPageWithItsSitemap() throws IOException {
		Path out = generate("PREVIEW", "unit-1", false);
		assertEquals(Set.of("index.php", "sitemap.html", "related_units.json", "media_repo.json", "animation.css", "animation.js"), files(out));
		assertTrue(read(out, "index.php").contains("Getting started"));
		// The Knots entry of the sitemap links to the "#apdo1" anchor.
		assertTrue(read(out, "sitemap.html").contains("<a class=\"item-link\" href=\"#apdo1\">Knots</a>"));
	}

	@Test
	public void anInteroperabilityUnitOpensThePlatformSession() throws IOException {
		Path out = generate("INTEROPERABILITY", "unit-1", false);
		assertEquals(Set.of("index.php", "sitemap.php", "related_units.json", "media_repo.json", "animation.css", "animation.js", "progreso_obj.json"), files(out));
		String index = read(out, "index.php");
		// The PHP page must begin with the opening tag followed by the require_once line.
		assertTrue(index.startsWith("<?php\n  require_once \"../../../phplib/globalConfigv2.php\";"));
		assertTrue(index.contains("Getting started"));
		assertTrue(read(out, "sitemap.php").contains("?element=s0r1c1e1\">Watch the video</a>"));
		// The objectives file begins with the same "objetivos" entry that the Objectives renderer
		// puts first.
		assertTrue(read(out, "progreso_obj.json").startsWith("[\"objetivos\","));
	}

	@Test
	public void aGamificationUnitShowsItsGameElementAndNoOtherWidget() throws IOException {
		ContentUnit cu = GeneratorRenderersTest.unit(" OPEN EN ");
		Widget roulette = GeneratorRenderersTest.widget(cu, "Roulette");
		// The roulette's id, taken from a separate parse of the example, becomes the resource id.
		// The test therefore needs the generated ids of that parse and of Main's own parse to
		// match.
		Path out = generate("GAMIFICATION", roulette.getGenerated_id(), false);
		assertEquals(Set.of("index.html", "game.html", "teacher/index.html", "media_repo.json"), files(out));
		assertTrue(read(out, "index.html").contains("<form action=\"game.html\" method=\"get\""));
		List<Widget> inGame = EcoreUtil2.getAllContentsOfType(roulette, Widget.class);
		for (String page : List.of("game.html", "teacher/index.html")) {
			String html = read(out, page);
			assertTrue(page, html.contains("id=\"" + roulette.getGenerated_id() + "\""));
			assertTrue(page, html.contains("Which knot makes a loop?"));
			for (Widget w : EcoreUtil2.getAllContentsOfType(cu, Widget.class)) {
				// Widgets nested in the roulette may appear, but no other widget's id may appear
				// on either game page.
				if (w != roulette && !inGame.contains(w)) {
					assertFalse(page + " " + w.getGenerated_id(), html.contains("id=\"" + w.getGenerated_id() + "\""));
				}
			}
			assertFalse(page, html.contains("Getting started"));
		}
		// The teacher page's results block points at the roulette by its id.
		assertTrue(read(out, "teacher/index.html").contains("<div class=\"game-results\" data-element=\"" + roulette.getGenerated_id() + "\""));
	}
}
