/*
 * Produces a SCORM package for a content unit. It writes index.html rendered from the whole unit,
 * related_units.json from the first widget whose type is named RelatedUnits, and the
 * imsmanifest.xml manifest rendered by the SCORM renderer. Every renderer comes from Orchestrator,
 * and all output goes through the same file system access.
 */
package org.xtext.upctforma.generator.contentunits;

import com.google.common.base.Objects;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.Orchestrator.Renderers;

import upctforma.ContentUnit;
import upctforma.Widget;

public class ScormUnit implements LearningUnit {
	private static Logger logger = LogManager.getLogger("Generator");

	@Override
	public void generate(IFileSystemAccess2 fsa, ContentUnit cu) {
		logger.info("Rendering SCORM unit");

		// Write common HTML
		logger.info("Writing HTML content");
		fsa.generateFile("index.html", Orchestrator.getRenderer(Renderers.HTML).renderRoot(cu));
		
        // Write Related Units (if any)
        
        Functions.Function1<Widget, Boolean> isRelatedUnit = (w) -> {
			String _name = w.getWidgettype().getName();
			return Objects.equal(_name, "RelatedUnits");
		};
        // Searches every Widget nested anywhere in the unit. findFirst yields null when none
        // matches, which selects the empty-content branch.
        Widget relatedUnits = IterableExtensions.findFirst(EcoreUtil2.getAllContentsOfType(cu, Widget.class), isRelatedUnit);

        logger.info("Writing Related Units JSON file");

        // Declared without a default value. Both branches assign it, which the compiler checks
        // before its use in generateFile.
        CharSequence relatedUnitsContent;
        if(relatedUnits != null) {
			relatedUnitsContent = Orchestrator.getRenderer(Renderers.JSON).renderRelatedUnits(relatedUnits);
		}
		else {
			relatedUnitsContent = "";
		}

        // Written empty when there are no related units
        fsa.generateFile(
        	"related_units.json", relatedUnitsContent
        	
        );
		
		logger.info("Writing imsmanifest.xml");
		fsa.generateFile(
			"imsmanifest.xml", Orchestrator.getRenderer(Renderers.SCORM).renderRoot(cu)
		);
	}
}
