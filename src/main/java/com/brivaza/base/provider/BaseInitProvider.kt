/*
 * Stores the application context and a file provider authority in AppContextHolder and initializes
 * MMKV. It does this from a content provider's onCreate, which Android runs before
 * Application.onCreate. The provider serves no data: query, getType and insert return null, and
 * delete and update return 0.
 */
package com.brivaza.base.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.tencent.mmkv.MMKV
import unnamed.AppContextHolder

class BaseInitProvider: ContentProvider() {

    override fun onCreate(): Boolean {
        val ctx = context!!
        AppContextHolder.context = ctx
        // Derived from the package name, e.g. com.example.app gives com.example.app.fileprovider.
        AppContextHolder.fileProviderAuthority  = ctx.packageName + ".fileprovider"
        //init
        MMKV.initialize(ctx)
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

}
