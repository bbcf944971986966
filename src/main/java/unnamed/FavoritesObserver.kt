package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import com.brivaza.chatai.ui.activity.FavoriteActivity

/**
 * Shows the loaded favorites, or the empty notice when there are none.
 */
class FavoritesObserver(private val activity: FavoriteActivity, private val adapter: VBAdapter<FavoriteEntry>) : Observer<List<FavoriteEntry>> {
    override fun onChanged(value: List<FavoriteEntry>) {
        adapter.setData(value)
        // The notice shows only for an empty list and hides again once rows arrive.
        activity.binding.tvEmpty.isVisible = value.isEmpty()
    }
}
