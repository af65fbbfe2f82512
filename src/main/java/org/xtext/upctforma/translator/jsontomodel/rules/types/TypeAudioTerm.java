/*
 * Builds the AudioTerm record type with four fields: URL, term, definition and textTracks, each
 * typed with whatever TypeSet returns for TextType.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;

import upctforma.Field;
import upctforma.RecordType;

public class TypeAudioTerm extends Type {
	
	public static upctforma.RecordType create(){
		Field fieldURL = factory.createField();
		fieldURL.setName("URL");
		fieldURL.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldTerm = factory.createField();
		fieldTerm.setName("term");
		fieldTerm.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldDefinition = factory.createField();
		fieldDefinition.setName("definition");
		fieldDefinition.setFieldtype(TypeSet.get("TextType"));
		
		Field fieldTracks = factory.createField();
		// The model field is named textTracks even though the variable is fieldTracks.
		fieldTracks.setName("textTracks");
		fieldTracks.setFieldtype(TypeSet.get("TextType"));
		
		RecordType audioterm = factory.createRecordType();
		audioterm.setName("AudioTerm");
		// The record keeps the argument order: URL, term, definition, textTracks.
		CollectionExtensions.addAll(audioterm.getRecordtype(), fieldURL, fieldTerm, fieldDefinition, fieldTracks);	
		return audioterm;
	}
}
