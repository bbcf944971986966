/*
 * Describes one media item; when no media type is passed, it is derived from the MIME type at
 * construction.
 */
package com.brivaza.utils.media

class MediaData<T>(
    val name: String,
    val mimeType: String,
    val suffix: String,
    var data: T,
    val mediaType : MediaType = MediaType.findByMimeType(mimeType)
) {

    override fun toString(): String {
        return "name=$name, mimeType=$mimeType, suffix=$suffix,mediaType=${mediaType.name}, data=${data}";
    }
}
