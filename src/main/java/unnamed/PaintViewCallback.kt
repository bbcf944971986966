package unnamed

import com.brivaza.chatai.ui.activity.PaintActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pulling the paint list down loads older messages.
 */
class PaintViewCallback(private val activity: PaintActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The indicator stops when PaintObserver index 3 receives false.
        activity.vm.loadMore()
    }
}
