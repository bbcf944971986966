package unnamed

/**
 * A screen as analytics names it.
 */
interface Screen
