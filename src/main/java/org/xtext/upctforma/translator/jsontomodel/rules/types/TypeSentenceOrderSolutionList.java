/*
 * Creates the SentenceOrderSolutionList list type over TextType, sharing the same cached TextType
 * instance as the word list and other text lists built before the cache is cleared.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"SentenceOrderSolutionList" = LISTTYPE listtype: TextType;
 */

public class TypeSentenceOrderSolutionList extends Type {

    public static ListType create() {
        ListType sentenceOrderSolutionList = factory.createListType();
        sentenceOrderSolutionList.setListtype(TypeSet.get("TextType"));

        sentenceOrderSolutionList.setName("SentenceOrderSolutionList");
        return sentenceOrderSolutionList;
    }
}
