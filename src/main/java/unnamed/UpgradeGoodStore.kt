package unnamed

import androidx.lifecycle.MutableLiveData
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper

/**
 * The user's pending upgrade offer, kept under KEY_UPDATE_GOODS of the user's preferences.
 */
class UpgradeGoodStore {
    /**
     * While sp is null, save and clear change only memory and observers.
     */
    var sp: SpManager? = null
    var wrapper: UpgradeGoodWrapper? = null
    val goodLiveData = MutableLiveData<UpgradeGoodWrapper?>()

    /**
     * Counts one more time the offer could have been shown, and saves it.
     */
    fun consume() {
        // With no offer there is nothing to count.
        val good = wrapper ?: return
        // An invalid offer is removed from memory, preferences and observers rather than counted.
        if (!good.valid()) {
            clear()
            return
        }
        // The count is raised before save, so the stored JSON includes this showing.
        good.times++
        save()
        // postValue allows calls off the main thread.
        goodLiveData.postValue(good)
    }

    fun save() {
        val good = wrapper ?: return
        // Stored as JSON under KEY. apply() writes in the background.
        sp?.getSp()?.edit()?.putString(KEY, good.toJson())?.apply()
    }

    fun clear() {
        wrapper = null
        sp?.remove(KEY)
        goodLiveData.postValue(null)
    }

    companion object {
        const val KEY = "KEY_UPDATE_GOODS"
    }
}
