package unnamed

/**
 * Makes the adapter of a binder.
 */
object AdapterFactory {
    fun <T> create(binder: ItemBinder<T>): VBAdapter<T> = VBAdapter(binder)
}
