package unnamed

/**
 * Marks the launcher screen, which a restored BaseActivity does not relaunch.
 */
interface LaunchActivity
