package unnamed

/**
 * This address with the query parameter [param] added.
 */
fun String.addUriParam(param: String): String = if (contains('?')) "$this&$param" else "$this?$param"
