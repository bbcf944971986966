package unnamed

/**
 * A screen that can show the loading dialog.
 */
interface LoadingHost {
    /**
     * The duration may be null. One caller passes null and dismisses the dialog itself.
     */
    fun showLoading(duration: Long?, cancelWhenActivityDestroy: Boolean)
}
