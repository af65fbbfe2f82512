/*
 * Writes a gamification unit's output: a login page as the root index.html, a student game page, a
 * teacher page under a teacher folder, and a media repository JSON listing, each made by rendering
 * the whole content unit with a renderer fetched from Orchestrator.
 */
package org.xtext.upctforma.generator.contentunits;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.Orchestrator.Renderers;

import upctforma.ContentUnit;

public class GamificationUnit implements LearningUnit {
	private static Logger logger = LogManager.getLogger("Generator");

	@Override
	public void generate(IFileSystemAccess2 fsa, ContentUnit cu) {
		logger.info("Rendering GAMIFICATION unit");

		// Write common HTML
		logger.info("Writing HTML Login");
		// Each page is rendered from the root ContentUnit, not from a single widget, so the
		// renderer receives the entire unit tree.
		fsa.generateFile(
			"index.html", 
			Orchestrator.getRenderer(Renderers.HTML_GamificationLogin).renderRoot(cu)
		);

		logger.info("Writing HTML Student");
		fsa.generateFile(
			"game.html", 
			Orchestrator.getRenderer(Renderers.HTML_GamificationStudent).renderRoot(cu)
		);

		logger.info("Writing HTML Teacher");
		fsa.generateFile(
			"teacher/index.html", 
			Orchestrator.getRenderer(Renderers.HTML_GamificationTeacher).renderRoot(cu)
		);

	    // Write media list
	    logger.info("Getting the list of files from the media repository");
        fsa.generateFile(
        	"media_repo.json", 
			Orchestrator.getRenderer(Renderers.Media).renderRoot(cu)
    	);
	}
}
