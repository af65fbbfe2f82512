/*
 * Checks that the editor's JSON gives the same unit along two paths. One path goes through
 * JSONToXTextTranslator, which writes a DSL file that is then parsed. The other builds the model
 * directly with the jsontomodel RuleSet. describe() flattens each resource into one string per
 * element, and the tests require the two lists to be equal. Other tests check escaping, file
 * handling and the error that Main reports for a section without a name.
 */
package org.xtext.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.Test;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.generator.Main;
import org.xtext.upctforma.translator.jsontomodel.rules.RuleSet;
import org.xtext.upctforma.translator.jsontoxtext.JSONToXTextTranslator;

import upctforma.ContentDefinition;
import upctforma.ContentUnit;
import upctforma.Text;
import upctforma.Widget;

public class JsonTranslationTest {

	static Resource throughTheDsl(Path json) throws IOException {
		// The translator works on a copy in a fresh temporary directory, so the example file
		// itself is never handed to it.
		Path copy = Files.createTempDirectory("upctforma").resolve("unit.json");
		Files.copy(json, copy);
		String upctforma = JSONToXTextTranslator.translate(copy.toString());
		// The JSON is closed once read: no open file of this process is the copy
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(copy.toRealPath().toString(), fd.getCanonicalPath());
		}
		// translate returns the path of the DSL file it wrote, and that file is read back and
		// parsed.
		return UpctformaParsingTest.parse(Files.readString(Paths.get(upctforma)));
	}

	static Resource throughTheModel(Path json) throws IOException {
		// Each call builds a new injector and resource set. The .upctforma URI gives a resource of
		// the DSL's kind to hold the directly built model.
		Resource resource = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(XtextResourceSet.class)
				.createResource(URI.createURI("unit.upctforma"));
		resource.getContents().add(RuleSet.translate(JsonParser.parseString(Files.readString(json))));
		return resource;
	}

	@Test
	public void theExampleThroughBothPaths() throws IOException {
		Resource dsl = throughTheDsl(Paths.get("examples/unit.json"));
		assertEquals(List.of(), dsl.getErrors());
		assertEquals(List.of(), UpctformaValidationTest.validate(dsl));
		Resource model = throughTheModel(Paths.get("examples/unit.json"));
		assertEquals(List.of(), UpctformaValidationTest.validate(model));
		// Both paths must pass validation and must describe the same elements in the same order.
		assertEquals(describe(dsl), describe(model));
	}

	/** A unit of one section holding the given elements, in the editor's JSON */
	static Path unit(String sectionName, String elements) throws IOException {
		Path json = Files.createTempDirectory("upctforma").resolve("unit.json");
		// The section name and elements are pasted into the JSON text unescaped. Elements must be
		// comma-separated JSON fragments, and a quote in sectionName would break the document.
		Files.writeString(json, "{ \"title\": \"T\", \"user\": \"Ana\", \"mode\": \"OPEN\", \"language\": \"es\", \"license\": \"BY\", "
				+ "\"email\": \"a@example.org\", \"institution\": \"I\", \"theme\": \"default\", \"resourceId\": \"u\", \"analytics\": 1, "
				+ "\"sections\": [ { \"name\": \"" + sectionName + "\", \"bookmark\": \"s\", \"data\": [ " + elements + " ] } ] }");
		return json;
	}

	@Test
	public void quotesAndBackslashesOfATextSurviveTheDsl() throws IOException {
		// The Java literal "C:\\\\sea" puts C:\\sea into the JSON, which decodes to C:\sea. Along
		// with the apostrophe, it must survive as the inside of a '...' DSL string.
		Path json = unit("S", "{ \"widget\": \"TextBlock\", \"data\": { \"text\": \"<p>It's C:\\\\sea</p>\" } }");
		Resource dsl = throughTheDsl(json);
		assertEquals(List.of(), dsl.getErrors());
		assertEquals("<p>It's C:\\sea</p>", EcoreUtil2.getAllContentsOfType(dsl.getContents().get(0), Text.class).get(0).getHtml());
		assertEquals(describe(dsl), describe(throughTheModel(json)));
	}

	@Test
	public void aJsonFileOfAnotherExtensionStaysBesideItsDsl() throws IOException {
		// The upper-case .JSON extension must still be accepted.
		Path json = Files.createTempDirectory("upctforma").resolve("unit.JSON");
		Files.copy(Paths.get("examples/unit.json"), json);
		Path dsl = Paths.get(JSONToXTextTranslator.translate(json.toString()));
		// The input file must be unchanged after translation.
		assertEquals(Files.readString(Paths.get("examples/unit.json")), Files.readString(json));
		assertEquals(List.of(), UpctformaParsingTest.parse(Files.readString(dsl)).getErrors());
	}

	@Test
	public void aCalloutWithoutItsOptionalKeysTranslates() throws IOException {
		// The callout's params hold only style and animation, without the optional keys.
		Path json = unit("S", "{ \"widget\": \"Callout\", \"params\": { \"style\": \"Note\", \"animation\": \"simple\" }, "
				+ "\"data\": [ { \"widget\": \"TextBlock\", \"data\": { \"text\": \"<p>Tide</p>\" } } ] }");
		Resource dsl = throughTheDsl(json);
		assertEquals(List.of(), UpctformaValidationTest.validate(dsl));
		assertEquals(describe(dsl), describe(throughTheModel(json)));
	}

	@Test
	public void aJsonSectionWithoutNameIsReportedAndNothingGenerated() throws IOException {
		Path json = unit("", "{ \"widget\": \"TextBlock\", \"data\": { \"text\": \"<p>Tide</p>\" } }");
		Path out = json.resolveSibling("out");
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error is captured as UTF-8 and restored in the finally block, even if
		// runGenerator throws.
		System.setErr(new PrintStream(printed, true, "UTF-8"));
		int exit;
		try {
			exit = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(Main.class)
					.runGenerator(json.toString(), out.toString());
		} finally {
			System.setErr(err);
		}
		// The empty name must give exit code 1, exactly one error line and no output directory.
		assertEquals(1, exit);
		assertEquals("ERROR: The section must have a non empty title\n", printed.toString("UTF-8"));
		assertFalse(Files.exists(out));
	}

	/** Every element of the unit with its kind and values, the widget type of each widget */
	static List<String> describe(Resource resource) {
		List<String> out = new ArrayList<>();
		ContentUnit cu = ((ContentDefinition) resource.getContents().get(0)).getUnit();
		// The unit comes first, then every descendant in eAllContents tree order, so a difference
		// in order alone fails the comparison.
		out.add(describe(cu));
		cu.eAllContents().forEachRemaining(o -> out.add(describe(o)));
		return out;
	}

	static String describe(EObject o) {
		StringBuilder b = new StringBuilder(o.eClass().getName());
		for (EAttribute a : o.eClass().getEAllAttributes()) {
			// All attributes, inherited ones included, are written through their string form.
			b.append(' ').append(a.getName()).append('=').append(o.eGet(a));
		}
		if (o instanceof Widget) {
			b.append(" widgettype=").append(((Widget) o).getWidgettype().getName());
		}
		// the translators name each question with a random suffix
		return b.toString().replaceAll("-[0-9a-f]{12}\\b", "");
	}
}
