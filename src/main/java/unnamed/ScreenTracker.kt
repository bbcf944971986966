package unnamed

/**
 * Reports the screens the user visits to the analytics SDK.
 */
interface ScreenTracker {
    /**
     * Records a visit; pause and resume bracket the time spent on the screen.
     */
    fun trackScreen(screen: Screen)

    fun onScreenPause(screen: Screen)

    fun onScreenResume(screen: Screen)
}
