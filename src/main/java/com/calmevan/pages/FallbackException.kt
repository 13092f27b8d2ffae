package com.calmevan.pages

/**
 * Throwable whose message is prefixed with "Fallback Mode".
 */
public class FallbackException(
    message: String? = null,
    throwable: Exception? = null,
) : Throwable(fallbackMessage(message, throwable), throwable)

// Null when there is neither a message nor a cause; otherwise the cause is always appended.
private fun fallbackMessage(message: String?, throwable: Exception?): String? {
    /**
     * With a message the cause is still appended, so a null cause gives "Fallback Mode - msg:
     * null".
     */
    val base = when {
        message != null -> "Fallback Mode - $message"
        else -> if (throwable != null) "Fallback Mode" else return null
    }
    /**
     * A cause alone gives "Fallback Mode: <cause.toString()>".
     */
    return "$base: $throwable"
}
