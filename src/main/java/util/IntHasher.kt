package util

/**
 * Joins the parts of a message (the Kotshi enum adapters build their errors with it).
 */
object IntHasher {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
