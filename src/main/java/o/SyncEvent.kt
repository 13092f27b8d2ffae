/*
 * Sealed event type with three cases: keyed and timed with a nullable time, named, or empty.
 */
package o

import org.joda.time.DateTime

sealed class SyncEvent {
    data class Timed(val key: String, @JvmField val source: String, @JvmField val time: DateTime?) : SyncEvent()
    data class Named(val name: String) : SyncEvent()
    object Empty : SyncEvent()
}
