package unnamed

import com.brivaza.base.ui.adapter.AdapterDataAction

/**
 * One change of a list to show in its adapter: [data] added, removed or updated at [index].
 */
class AdapterChange<T>(val action: AdapterDataAction, val data: T, val index: Int)
