/*
 * Runs the language's validators over the example unit and over copies of it with one targeted
 * edit each, and checks the generator's command-line entry point. Text is parsed through the
 * parsing test's helper, then validated with every check mode. Each issue is flattened to
 * "SEVERITY: message", so tests compare plain strings. The last test captures standard error while
 * the generator runs, then checks the exit code, the reported line and that no output folder was
 * created.
 */
package org.xtext.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.Test;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.generator.Main;

public class UpctformaValidationTest {

	static String example() throws IOException {
		return new String(Files.readAllBytes(Paths.get("examples/unit.upctforma")), "UTF-8");
	}

	static List<String> validate(String text) throws IOException {
		return validate(UpctformaParsingTest.parse(text));
	}

	static List<String> validate(Resource resource) {
		// A fresh injector is created for each call, and CheckMode.ALL runs the fast, normal and
		// expensive checks alike.
		List<Issue> issues = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(IResourceValidator.class)
				.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
		return issues.stream().map(i -> i.getSeverity() + ": " + i.getMessage()).collect(Collectors.toList());
	}

	@Test
	public void theExampleHasNoIssue() throws IOException {
		assertEquals(List.of(), validate(example()));
	}

	@Test
	public void eachValidatorReportsAWrongUnit() throws IOException {
		// Each row holds the literal text to find in the example, its replacement, and a message
		// the edit must produce; other issues may also appear, since only containment is asserted.
		String[][] cases = {
			{ "title 'Knots'", "title ''", "ERROR: The section must have a non empty title" },
			{ "width '6'", "width 'half'", "ERROR: The width field must be a numeric string between 1 and 12" },
			{ "{ question: Text{ html 'Where the wind comes from' }", "[ { question: Text{ html 'Where the wind comes from' }",
				"ERROR: The element is not a RecordType" },
			{ " OPEN EN ", " LOCAL EN ", "ERROR: The image is not a valid BASE64 value" },
			{ "correct: Int{ 1 }", "correct: Int{ 5 }", "ERROR: The correct element must have a value between 1 and the number of options" },
			{ "'Ana Perez'", "''", "ERROR: The Unit must have a non-empty author" } };
		for (String[] c : cases) {
			// Pattern.quote makes the search literal, and only the first match is changed; none of
			// the replacements contain the dollar signs or backslashes that replaceFirst would
			// treat specially.
			String wrong = example().replaceFirst(java.util.regex.Pattern.quote(c[0]), c[1]);
			if (c[1].startsWith("[")) {
				// Opening a bracket in the list case leaves the text unbalanced, so a closing
				// bracket is added after the attempts record to keep it parseable and let the
				// validator run.
				wrong = wrong.replace("attempts: Int{ 6 } }", "attempts: Int{ 6 } } ]");
			}
			assertTrue(c[0], validate(wrong).contains(c[2]));
		}
	}

	@Test
	public void mainReportsAnErrorWithItsLineAndWritesNothing() throws IOException {
		Path dir = Files.createTempDirectory("upctforma");
		Path unit = dir.resolve("wrong.upctforma");
		Files.write(unit, example().replace("title 'Knots'", "title ''").getBytes("UTF-8"));
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true, "UTF-8"));
		int exit;
		try {
			exit = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(Main.class)
					.runGenerator(unit.toString(), dir.resolve("out").toString());
		} finally {
			// Restoring the stream in finally keeps later output on the real standard error even
			// if the run throws.
			System.setErr(err);
		}
		assertEquals(1, exit);
		// indexOf is 0-based, so adding one gives the editor line of the emptied title; the twelve
		// leading spaces must match the example's indentation, or indexOf returns -1 and the
		// expected line becomes 0.
		int line = List.of(example().split("\n")).indexOf("            title 'Knots'") + 1;
		assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("ERROR: The section must have a non empty title (line " + line + ")"));
		assertFalse(Files.exists(dir.resolve("out")));
	}
}
