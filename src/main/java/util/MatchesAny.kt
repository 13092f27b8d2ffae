package util

/**
 * Whether this string equals any of [candidates], ignoring case; a null candidate matches nothing.
 */
fun String.matchesAny(vararg candidates: String?): Boolean =
    candidates.any { it != null && equals(it, ignoreCase = true) }
