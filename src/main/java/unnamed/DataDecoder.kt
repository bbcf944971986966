package unnamed

/**
 * Stand-in for the decoder of the app's hidden config files: no working decoder is written, so it
 * hands its input on unchanged (the bundled and served config files are plain JSON).
 */
object DataDecoder {
    /**
     * Returns the same array it was given, never null.
     */
    fun decode(data: ByteArray, key: String): ByteArray? = data
}
