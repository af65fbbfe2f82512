/*
 * Command-line entry point with two modes. With --dsl it prints the DSL text translated from an
 * editor JSON file. Otherwise it builds a Guice injector, loads or translates a unit, validates it
 * and generates it into an output directory. The exit code is 2 for bad arguments, 1 when
 * validation finds an error, and 0 after generation.
 */
package org.xtext.generator;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.GeneratorDelegate;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.upctforma.translator.jsontomodel.rules.RuleSet;
import org.xtext.upctforma.translator.jsontoxtext.JSONToXTextTranslator;

/**
 * Command line start: Main <unit.upctforma | unit.json> [outputDir], or Main --dsl <unit.json>
 */
public class Main {

	public static void main(String[] args) throws IOException {
		// If there are no arguments, or --dsl has no path after it, the usage is printed and the
		// process exits with 2.
		if (args.length == 0 || (args[0].equals("--dsl") && args.length < 2)) {
			System.err.println("Usage: Main <unit.upctforma | unit.json> [outputDir] | --dsl <unit.json>");
			System.exit(2);
		}
		if (args[0].equals("--dsl")) {
			// The editor's JSON as a DSL file beside it
			System.out.println(JSONToXTextTranslator.translate(args[1]));
			return;
		}
		// The injector registers the language with EMF, so the resource set can load .upctforma
		// files. Main is taken from the injector so that its @Inject fields get filled.
		Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
		Main main = injector.getInstance(Main.class);
		// When only the input path is given, the output directory is "out".
		System.exit(main.runGenerator(args[0], args.length > 1 ? args[1] : "out"));
	}

	@Inject
	private Provider<ResourceSet> resourceSetProvider;

	@Inject
	private IResourceValidator validator;

	@Inject
	private GeneratorDelegate generator;

	@Inject
	private JavaIoFileSystemAccess fileAccess;

	/**
	 * Returns the exit code. It is 1 when any issue has ERROR severity and 0 once generation has
	 * run.
	 */
	public int runGenerator(String path, String outputDir) throws IOException {
		ResourceSet set = resourceSetProvider.get();
		Resource resource;
		if (path.endsWith(".json")) {
			// The editor's JSON is translated to the model, which is then validated and generated as a parsed unit
			resource = set.createResource(URI.createFileURI(path.replaceFirst("\\.json$", ".upctforma")));
			resource.getContents().add(RuleSet.translate(JsonParser.parseString(Files.readString(Paths.get(path)))));
		} else {
			resource = set.getResource(URI.createFileURI(path), true);
		}

		// Every issue is printed; an error stops the generation
		List<Issue> issues = validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
		boolean hasErrors = false;
		for (Issue issue : issues) {
			// An issue with no line number, or a number below 1, is printed without the line
			// suffix.
			String line = issue.getLineNumber() == null || issue.getLineNumber() < 1 ? "" : " (line " + issue.getLineNumber() + ")";
			System.err.println(issue.getSeverity() + ": " + issue.getMessage() + line);
			// Warnings and infos are printed but do not set hasErrors.
			hasErrors |= issue.getSeverity() == Severity.ERROR;
		}
		if (hasErrors) {
			return 1;
		}

		// The output path must be set before generate is called, because all files are written
		// through fileAccess.
		fileAccess.setOutputPath(outputDir);
		GeneratorContext context = new GeneratorContext();
		context.setCancelIndicator(CancelIndicator.NullImpl);
		generator.generate(resource, fileAccess, context);
		System.out.println("Code generation finished in " + outputDir);
		return 0;
	}
}
