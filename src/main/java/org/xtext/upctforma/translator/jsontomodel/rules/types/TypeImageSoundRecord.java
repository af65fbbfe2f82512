/*
 * Builds the "ImageSoundRecord" record type with four fields: contentImage typed as ImageType, and
 * contentText, sound and textTracks typed as TextType, each type fetched from TypeSet by name.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.util.Arrays;

import upctforma.Field;
import upctforma.RecordType;

public class TypeImageSoundRecord extends Type {

    public static RecordType create() {

        Field contentText = factory.createField();
        contentText.setName("contentText");
        contentText.setFieldtype(TypeSet.get("TextType"));

        Field contentImage = factory.createField();
        contentImage.setName("contentImage");
        contentImage.setFieldtype(TypeSet.get("ImageType"));

        Field sound = factory.createField();
        sound.setName("sound");
        // The sound field is typed as plain text, not as a separate media type.
        sound.setFieldtype(TypeSet.get("TextType"));

        Field textTracks = factory.createField();
        textTracks.setName("textTracks");
        textTracks.setFieldtype(TypeSet.get("TextType"));

        RecordType imageSoundRecord = factory.createRecordType();
        imageSoundRecord.setName("ImageSoundRecord");
        // The record's field order is set by this list, with sound first, which differs from the
        // order the fields are built in above.
        imageSoundRecord.getRecordtype().addAll(Arrays.asList(sound,contentImage,contentText,textTracks));

        return imageSoundRecord;
    }
}
