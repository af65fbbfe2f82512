package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;

import org.eclipse.emf.ecore.EObject;

import upctforma.UpctformaFactory;

/**
 * Rule should be able to translate to ecore objects model the json model coming from the website Front-end
 * 
 * Each rule should be prepared to translate a specific json structure
 */
@SuppressWarnings("all")
public abstract class Rule {
  public static final String NAME = "Default";
  
  /**
   * Access to the factory of classes available in EMF
   */
  protected static final UpctformaFactory factory = UpctformaFactory.eINSTANCE;
  
  /**
   * Method that translates a specific Json structure into a Ecore object model
   * @param JsonElement model 				The json model to translate
   * @return EObject 						The part/whole resulting model
   */
  public abstract EObject translate(final JsonElement model);
}
