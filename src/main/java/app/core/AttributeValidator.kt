package app.core

import common.Logger
import common.Logger.log
import common.sanitize

object AttributeValidator {

    /**
     * Returns true if the key is non-null and not blocklisted; otherwise logs a warning.
     */
    @JvmStatic
    fun isValidKey(key: String?, blocklistedAttributes: Set<String>): Boolean {
        // Only the else branch returns true; both warning branches fall through to false.
        when {
            key == null -> log(Logger.Priority.W, message = NullKeyMessage)
            blocklistedAttributes.contains(key) -> {
                log(Logger.Priority.W) { "Custom attribute key cannot be blocklisted attribute: $key." }
            }
            else -> {
                return true
            }
        }

        return false
    }

    /**
     * Returns true if the value is non-null; otherwise logs a warning.
     */
    @JvmStatic
    fun isValidValue(value: String?): Boolean {
        if (value == null) {
            log(Logger.Priority.W, message = NullValueMessage)
            return false
        }
        return true
    }

    @JvmStatic
    fun sanitizeValues(values: Array<out String>): Array<String> {
        // Sanitizes each element in order; the result has the same length, so empty input gives an
        // empty array.
        return values.map { it.sanitize() }.toTypedArray()
    }
}
