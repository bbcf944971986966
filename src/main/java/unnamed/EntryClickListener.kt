package unnamed

import android.view.View
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import com.brivaza.chatai.ui.activity.FavoriteActivity

/**
 * A button of a favorite: 0 copies the question, 1 the answer, 2 deletes the favorite.
 */
class EntryClickListener(
    private val activity: FavoriteActivity,
    private val entry: FavoriteEntry,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every index other than 0 and 1 deletes, not only 2.
        when (index) {
            0 -> copyToClipboard(activity, entry.req, "复制成功")
            1 -> copyToClipboard(activity, entry.resp, "复制成功")
            else -> activity.viewModel.delete(entry)
        }
    }
}
