package com.brivaza.base.bus

import androidx.lifecycle.MutableLiveData
import com.brivaza.base.bean.Rest

/**
 * Carries the WeChat auth result (the auth code on success) from WXEntryActivity to the login
 * screen that asked for it; the screen that handles a result sets it back to null.
 */
object AuthBus {
    /**
     * LiveData replays its last value to new observers, so null marks that no result is pending.
     */
    val result = MutableLiveData<Rest<String>?>()
}
