package unnamed

/**
 * A short message for the user: [type] 1 a notice, 2 an error.
 */
data class TipsMessage(val type: Int, val msg: String) {
    /**
     * Data class equality: same only when both type and msg match.
     */
    fun isSame(other: TipsMessage): Boolean = this == other
}
