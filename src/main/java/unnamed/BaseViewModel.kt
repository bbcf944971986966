package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.base.ui.base.BaseActivity

/**
 * ViewModel with a loading flag; an attached screen shows the loading dialog while it is set.
 */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData(false)

    fun startLoading() {
        // postValue allows a call from any thread, and the observer still gets the value on the
        // main thread.
        loading.postValue(true)
    }

    /**
     * @param success how the work ended, null when it does not matter
     */
    open fun finishLoading(success: Boolean? = null) {
        // The success value is ignored here, and only an override can use it.
        loading.postValue(false)
    }

    fun attach(activity: BaseActivity) {
        // The observer is tied to the activity's lifecycle, so it stops when the activity is
        // destroyed.
        loading.observe(activity) {
            if (it) activity.showLoading(null, true) else activity.loadingHelper.dismiss()
        }
    }
}
