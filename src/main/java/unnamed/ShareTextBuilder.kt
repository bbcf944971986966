package unnamed

/**
 * Joins the pieces of a share text, skipping missing ones.
 */
object ShareTextBuilder {
    /**
     * Null parts are dropped and no separator is added. All nulls give an empty string.
     */
    fun build(vararg parts: String?): String = parts.filterNotNull().joinToString("")
}
