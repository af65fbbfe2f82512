/*
 * Defines "ImageSoundList" as a list type whose element type is the "ImageSoundRecord" record
 * built by TypeImageSoundRecord.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeImageSoundList extends Type {

    public static ListType create() {

        ListType imageSoundList = factory.createListType();
        imageSoundList.setListtype(TypeSet.get("ImageSoundRecord"));
        imageSoundList.setName("ImageSoundList");

        return imageSoundList;
    }
}
