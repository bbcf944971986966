package unnamed

/**
 * The screen the splash checkers run on: they show their dialogs on [activity] when [canShow],
 * and [check] runs the checks again from where they stopped.
 */
interface ActivityChecker<A> {
    @Suppress("UNCHECKED_CAST")
    val activity: A
        get() = this as A

    fun canShow(): Boolean = (this as? CheckerHost)?.isOwnerResumed() ?: true

    fun check()
}
