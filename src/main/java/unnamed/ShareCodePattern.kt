package unnamed

/**
 * An invite code in shared text, e.g. "邀请码：A1B2C3"; group 1 is the code.
 */
object ShareCodePattern {
    /**
     * Accepts an ASCII or full-width colon and optional spaces. The code ends at the first
     * non-alphanumeric character.
     */
    val regex = Regex("邀请码[:：]\\s*([0-9A-Za-z]+)")
}
