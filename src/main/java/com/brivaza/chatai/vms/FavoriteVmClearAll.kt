/*
 * Deletes every favorite in the database, then reloads the list.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.db.ChatDbRepo

suspend fun FavoriteVm.clearAll() {
    ChatDbRepo.instance.database.favoriteDao().deleteAll()
    load()
}
