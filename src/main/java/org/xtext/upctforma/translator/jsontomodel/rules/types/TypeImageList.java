/*
 * Defines "ImageList" as a list type whose elements are the "ImageType" simple type that
 * TypeImageType names.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import upctforma.ListType;

public class TypeImageList extends Type {

    public static ListType create() {

        ListType imageList = factory.createListType();
        imageList.setListtype(TypeSet.get("ImageType"));
        imageList.setName("ImageList");

        return imageList;
    }
}
