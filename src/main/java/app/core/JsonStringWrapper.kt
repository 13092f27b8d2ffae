/*
 * Lets a plain string stand where a JsonSerializable is expected. toString returns the string, and
 * equality and hashCode follow the wrapped value, so two wrappers of the same text are equal.
 */
package app.core

import support.JsonSerializable

// Wraps a string that forJsonPut hands over unchanged.
internal class JsonStringWrapper(val value: String) : JsonSerializable<String?> {

    override fun forJsonPut() = value

    override fun toString(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is JsonStringWrapper) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

}
