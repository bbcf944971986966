package unnamed

/**
 * Build switches of the developer screens; off in this build, so those screens close at once.
 */
object DebugEnv {
    /**
     * A compile-time constant, so branches on it are fixed at build time.
     */
    const val DEBUG = false
}
