package org.xtext.generator;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;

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

/**
 * Command line start: Main <unit.upctforma> [outputDir]
 */
public class Main {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("Usage: Main <unit.upctforma> [outputDir]");
			System.exit(2);
		}
		Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
		Main main = injector.getInstance(Main.class);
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

	public int runGenerator(String path, String outputDir) {
		ResourceSet set = resourceSetProvider.get();
		Resource resource = set.getResource(URI.createFileURI(path), true);

		// Every issue is printed; an error stops the generation
		List<Issue> issues = validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
		boolean hasErrors = false;
		for (Issue issue : issues) {
			System.err.println(issue.getSeverity() + ": " + issue.getMessage() + " (line " + issue.getLineNumber() + ")");
			hasErrors |= issue.getSeverity() == Severity.ERROR;
		}
		if (hasErrors) {
			return 1;
		}

		fileAccess.setOutputPath(outputDir);
		GeneratorContext context = new GeneratorContext();
		context.setCancelIndicator(CancelIndicator.NullImpl);
		generator.generate(resource, fileAccess, context);
		System.out.println("Code generation finished in " + outputDir);
		return 0;
	}
}
