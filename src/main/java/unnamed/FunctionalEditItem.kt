package unnamed

/**
 * One module of the home list editor: [data] with its [id], whether it is on the home list, and
 * the row [type] (1 writer, 2 assistant).
 */
open class FunctionalEditItem<T>(val data: T, val id: String, var selected: Boolean, val type: Int)
