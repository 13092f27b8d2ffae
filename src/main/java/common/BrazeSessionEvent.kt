/*
 * Wraps session data and delegates toString, equals and hashCode to it, so two wrappers are equal
 * exactly when their data is.
 */
package common

import bo.app.r4

class BrazeSessionEvent(
    private val sessionData: r4,
) {
    override fun toString(): String {
        return sessionData.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazeSessionEvent) return false
        return sessionData == other.sessionData
    }

    override fun hashCode(): Int {
        return sessionData.hashCode()
    }
}
