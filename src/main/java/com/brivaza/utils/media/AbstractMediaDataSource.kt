/*
 * Base for media sources that takes the file name, MIME type and media type from its MediaData,
 * leaving subclasses to supply only write.
 */
package com.brivaza.utils.media

abstract class AbstractMediaDataSource<T>(val mediaData :MediaData<T>) : MediaSource {

    override val fileName: String
        get() = mediaData.name+"."+mediaData.suffix

    override val mimeType: String
        get() = mediaData.mimeType

    override val mediaType: MediaType
        get() = mediaData.mediaType

    override fun toString(): String {
        return this.javaClass.toString()+":[mediaData:=$mediaData]";
    }

}
