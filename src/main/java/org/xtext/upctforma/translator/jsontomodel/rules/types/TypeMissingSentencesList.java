/*
 * Defines "MissingSentencesList" as a list type whose elements are "MissingSentence" records, each
 * a sentence with its list of solutions.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeMissingSentencesList extends Type {

    public static ListType create() {

        ListType missingSentencesList = factory.createListType();
        missingSentencesList.setListtype(TypeSet.get("MissingSentence"));
        missingSentencesList.setName("MissingSentencesList");

        return missingSentencesList;
    }
}
