/*
 * Xtext generator entry point. It takes the resource's first root object as a ContentDefinition
 * and gets its ContentUnit. The unit that Orchestrator creates for it writes the files through
 * fsa.
 */
package org.xtext.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;
import org.xtext.upctforma.generator.Orchestrator;

import upctforma.ContentDefinition;
import upctforma.ContentUnit;

/**
 * Generates the web unit of the resource's content unit.
 */
public class UpctformaGenerator extends AbstractGenerator {
	@Override
	public void doGenerate(Resource resource, IFileSystemAccess2 fsa, IGeneratorContext context) {
		// An empty resource throws here, and so does a different root type.
		ContentDefinition cd = (ContentDefinition) resource.getContents().get(0);
		ContentUnit cu = cd.getUnit();
		Orchestrator.createUnit(cu).generate(fsa, cu);
	}
}
