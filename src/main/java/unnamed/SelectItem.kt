package unnamed

/**
 * A list value with its selected flag, as shown by a SelectedAdapter.
 */
class SelectItem<T>(val value: T, var selected: Boolean = false)
