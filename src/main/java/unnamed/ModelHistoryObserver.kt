/*
 * One observer class serves both LiveData streams of the chat history screen; the public
 * constructor turns index into the lambda that onChanged forwards every value to.
 */
package unnamed

import androidx.lifecycle.Observer
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity

/**
 * Observer of the chat history screen: 0 the loading flag (the loading dialog), 1 the rows.
 */
class ModelHistoryObserver private constructor(private val action: (Any?) -> Unit) : Observer<Any?> {

    constructor(activity: ChatModelHistoryActivity, adapter: VBAdapter<ModelHistory>, index: Int) : this({ value ->
        when (index) {
            0 -> if (value == true) activity.showLoading(null, true) else activity.loadingHelper.dismiss()
            else -> {
                // A null row list empties the adapter instead of being skipped.
                @Suppress("UNCHECKED_CAST")
                adapter.setData(value as List<ModelHistory>? ?: emptyList())
            }
        }
    })

    override fun onChanged(value: Any?) {
        action(value)
    }
}
