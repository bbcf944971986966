package unnamed

/**
 * GPT token counting. The app ships no BPE vocabulary, so there is no [encoder] and callers count
 * characters instead.
 */
object Tokenizer {
    /**
     * This is always null, so callers must take the no-encoder path.
     */
    val encoder: Encoder? = null

    /**
     * A fun interface, so an encoder can be given as a lambda.
     */
    fun interface Encoder {
        fun encode(text: String): List<Int>
    }
}
