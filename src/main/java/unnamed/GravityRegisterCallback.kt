package unnamed

import cn.gravity.android.InitializeCallback
import com.brivaza.chatai.module.GravityManager
import org.json.JSONObject

/**
 * Remembers the analytics account once the user is registered with it.
 */
class GravityRegisterCallback(private val accountId: String) : InitializeCallback {
    override fun onSuccess(response: JSONObject?, info: JSONObject?) {
        GravityManager.accountId = accountId
    }

    /**
     * On failure the account id is not stored.
     */
    override fun onFailed(message: String?, info: JSONObject?) {
    }
}
