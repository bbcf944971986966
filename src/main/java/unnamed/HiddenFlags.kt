package unnamed

/**
 * Switches unlocked by hidden gestures; [titleUnlocked] (20 taps on the about title) shows the
 * developer row of the app settings.
 */
object HiddenFlags {
    /**
     * Kept in memory only, so it is reset when the process restarts.
     */
    var titleUnlocked = false
}
