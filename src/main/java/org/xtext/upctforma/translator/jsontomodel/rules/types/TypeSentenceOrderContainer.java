/*
 * Builds the SentenceOrderContainer list type over SentenceOrderRecord; fetching that key through
 * TypeSet first builds the record and, through it, its solution and word lists.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"SentenceOrderContainer" = LISTTYPE listtype: SentenceOrderRecord;
 */

public class TypeSentenceOrderContainer extends Type {

    public static ListType create() {
        ListType sentenceOrderContainer = factory.createListType();
        sentenceOrderContainer.setListtype(TypeSet.get("SentenceOrderRecord"));

        sentenceOrderContainer.setName("SentenceOrderContainer");
        return sentenceOrderContainer;
    }
}
