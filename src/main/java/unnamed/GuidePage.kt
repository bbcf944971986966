package unnamed

import androidx.annotation.RawRes

/**
 * One page of the first-run guide.
 */
class GuidePage(val title: String, val desc: String, @RawRes val image: Int)
