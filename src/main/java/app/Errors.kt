package app

/**
 * Failure helpers for state that must not be reached.
 */
object Errors {
    /** Throws an [IllegalStateException] carrying [message]; it never returns. */
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
