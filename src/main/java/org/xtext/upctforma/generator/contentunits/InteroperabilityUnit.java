/*
 * Generates a PHP-based package for a content unit. index.php and sitemap.php come from the whole
 * unit, and related_units.json comes from the first RelatedUnits widget. When AnimationInOut
 * widgets exist, their output is concatenated into animation.css and animation.js. The objectives
 * and media repository JSON files are written last. Widgets are found by walking every Widget
 * contained anywhere in the unit and comparing the name of each widget's type.
 */
package org.xtext.upctforma.generator.contentunits;

import com.google.common.base.Objects;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.Orchestrator.Renderers;

import upctforma.ContentUnit;
import upctforma.Widget;

public class InteroperabilityUnit implements LearningUnit {
	private static Logger logger = LogManager.getLogger("Generator");

	@Override
	public void generate(IFileSystemAccess2 fsa, ContentUnit cu) {
		logger.info("Rendering INTEROPERABILITY unit");

		// Write common HTML
		logger.info("Writing HTML content");
		fsa.generateFile(
			"index.php", 
			Orchestrator.getRenderer(Renderers.HTML).renderRoot(cu)
		);

		// Write Sitemap
	    logger.info("Writing Sitemap");
	 	fsa.generateFile(
		 	"sitemap.php", 
		 	Orchestrator.getRenderer(Renderers.Sitemap).renderRoot(cu)
	 	);

        // Write Related Units (if any)
        
        Functions.Function1<Widget, Boolean> isRelatedUnit = (w) -> {
			String _name = w.getWidgettype().getName();
			// Objects.equal treats a null type name as a non-match instead of throwing.
			return Objects.equal(_name, "RelatedUnits");
        };
        // findFirst returns null when no widget matches, which selects the empty branch below. If
        // several RelatedUnits widgets exist, only the first in the order EcoreUtil2 walks the
        // containment tree is rendered.
        Widget relatedUnits = IterableExtensions.findFirst(EcoreUtil2.getAllContentsOfType(cu, Widget.class), isRelatedUnit);

        logger.info("Writing Related Units JSON file");

        CharSequence relatedUnitsContent = null;
        if(relatedUnits != null) {
			relatedUnitsContent = Orchestrator.getRenderer(Renderers.JSON).renderRelatedUnits(relatedUnits);
		}
		else {
			// Assigning empty content instead of skipping the write keeps related_units.json in
			// the output set for every unit.
			relatedUnitsContent = "";
		}

        // Written empty when there are no related units
        fsa.generateFile(
        	"related_units.json", relatedUnitsContent
        	
        );
                
		// Write animations (if any)

        Functions.Function1<Widget, Boolean> isAnimationInOut = (Widget wg) -> {
			String _name = wg.getWidgettype().getName();
			return Objects.equal(_name, "AnimationInOut");
		};
		List<Widget> animationsInOut = IterableExtensions.toList(IterableExtensions.filter(EcoreUtil2.getAllContentsOfType(cu, Widget.class), isAnimationInOut));
		// The list is converted to an array only to count its elements. For example, two
		// AnimationInOut widgets give length 2 and hasAnimations true, while zero skips both
		// animation files entirely.
		int _length = ((Object[])Conversions.unwrapArray(animationsInOut, Object.class)).length;
		boolean hasAnimations = (_length > 0);
		if(hasAnimations) {
			logger.info("Writing AnimationInOut files");

			// Write a CSS file that gathers all the CSS
			Function<Widget, CharSequence> cssMapper = (anim) -> 
				Orchestrator.getRenderer(Renderers.CSS).renderAnimationInOut(anim);
			
			// Collectors.joining with no separator concatenates each widget's CSS in list order,
			// so one widget's output directly follows the previous one's.
			fsa.generateFile(
				"animation.css", 
				animationsInOut.stream().map(cssMapper).collect(Collectors.joining())
			);
			
			// Write a JS file that gathers all the JS
			Function<Widget, CharSequence> jsMapper = (anim) -> 
				Orchestrator.getRenderer(Renderers.JS).renderAnimationInOut(anim);

			fsa.generateFile(
				"animation.js", 
				animationsInOut.stream().map(jsMapper).collect(Collectors.joining())
			);
		}
		
		// Write objectives
		logger.info("Writing Objectives file");

	    fsa.generateFile(
        	"progreso_obj.json", 
			Orchestrator.getRenderer(Renderers.Objectives).renderRoot(cu)
    	);
		
	    // Write media list
	    logger.info("Getting the list of files from the media repository");
        fsa.generateFile(
        	"media_repo.json", 
			Orchestrator.getRenderer(Renderers.Media).renderRoot(cu)
    	);
	}
}
