package unnamed

/**
 * A screen that names the status bar style it wants.
 */
interface StyleHost {
    /**
     * Each implementing screen picks its own bar style here.
     */
    fun getStyle(): BarStyle
}
