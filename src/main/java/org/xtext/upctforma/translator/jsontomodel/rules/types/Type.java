/*
 * Holds the shared model factory; each subclass hides create() with its own static builder.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.UpctformaFactory;

public abstract class Type {
	protected static final UpctformaFactory factory = UpctformaFactory.eINSTANCE;
	
	public static upctforma.Type create(){
		return null;
	}
}
