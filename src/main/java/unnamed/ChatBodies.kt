package unnamed

import com.brivaza.base.utils.gson
import com.brivaza.chatai.repo.net.model.MessageCell
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This map as a JSON request body.
 */
fun Map<String, Any?>.toJsonBody(): RequestBody = gson.toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())

/**
 * The messages as role/content maps; [withSystem] false leaves out the system messages, which
 * such models do not take.
 */
fun List<MessageCell>.toMessageList(withSystem: Boolean): List<Map<String, String>> =
    filter { withSystem || it.role != MessageCell.ROLE_SYSTEM }.map { mapOf("role" to it.role, "content" to it.content) }
