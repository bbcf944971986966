package unnamed

/**
 * One step of the start-up checks; false stops the sequence at this step.
 */
interface SplashChecker<A> {
    /**
     * Returning true lets the next step run.
     */
    suspend fun check(checker: ActivityChecker<A>): Boolean
}
