/*
 * Immutable value holding a string key, an optional Joda timestamp and an enabled flag.
 */
package o

import org.joda.time.DateTime

data class DatedEntry(
    val key: String,
    val timestamp: DateTime?,
    val enabled: Boolean
) {
    override fun toString(): String =
        "facebook_common_release(values=$key, cancelAll=$timestamp, valueOf=$enabled)"
}
