/*
 * Holds two instants and an optional SpanDetails. Equality and hashing compare all three fields,
 * so spans with equal instants and equal details count as the same set element or map key.
 */
package app

import java.time.Instant

class InstantSpan(
    val firstInstant: Instant,
    val secondInstant: Instant,
    val listAdapter: SpanDetails?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantSpan) return false
        if (firstInstant != other.firstInstant) return false
        if (secondInstant != other.secondInstant) return false
        if (listAdapter != other.listAdapter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = firstInstant.hashCode()
        result = result * 31 + secondInstant.hashCode()
        // A null listAdapter adds 0 here, which keeps equal spans with null details hashing
        // equally.
        result = result * 31 + (listAdapter?.hashCode() ?: 0)
        return result
    }
}
