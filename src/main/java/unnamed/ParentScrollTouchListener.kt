package unnamed

/** The report screen's name for [ScrollTouchListener]. */
typealias ParentScrollTouchListener = ScrollTouchListener
