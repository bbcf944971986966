package com.brivaza.utils.media

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * Kind of a saved media file: its MediaStore table and the folder it is kept in.
 */
enum class MediaType(val mimePrefix: String, val mediaDict: String, val mediaUri: Uri) {
    Image("image/", Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    Video("video/", Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
    Audio("audio/", Environment.DIRECTORY_MUSIC, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI),
    File("", Environment.DIRECTORY_DOWNLOADS, MediaStore.Files.getContentUri("external"));

    companion object {
        fun findByMimeType(mimeType: String): MediaType =
            values().firstOrNull { it.mimePrefix.isNotEmpty() && mimeType.startsWith(it.mimePrefix) } ?: File
    }
}
