package unnamed

/**
 * A function of no arguments, as the callers name it.
 */
interface NoArgFunction<R> : () -> R
