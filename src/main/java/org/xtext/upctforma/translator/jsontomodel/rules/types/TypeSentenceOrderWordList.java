/*
 * Builds the SentenceOrderWordList list type, shaped like the solution list but a separate
 * instance under its own name and TypeSet key.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

/*
"SentenceOrderWordList" = LISTTYPE listtype: TextType;
 */

public class TypeSentenceOrderWordList extends Type {

    public static ListType create() {
        ListType sentenceOrderWordList = factory.createListType();
        sentenceOrderWordList.setListtype(TypeSet.get("TextType"));

        sentenceOrderWordList.setName("SentenceOrderWordList");
        return sentenceOrderWordList;
    }
}
