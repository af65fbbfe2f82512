/*
 * Contract for writing a content unit's generated files through a file system access.
 */
package org.xtext.upctforma.generator.contentunits;

import org.eclipse.xtext.generator.IFileSystemAccess2;

import upctforma.ContentUnit;

public interface LearningUnit {
	public void generate(IFileSystemAccess2 fsa, ContentUnit cu);
}
