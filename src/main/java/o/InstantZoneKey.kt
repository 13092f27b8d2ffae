/*
 * A timed entry that pairs an instant, an optional zone offset and entry info with a measured
 * value, compared by value across all four fields.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Timed entry holding a [key] value recorded at [instant].
 */
internal class InstantZoneKey(
    /**
     * Time of the entry
     */
    override val instant: Instant,

    /**
     * Zone offset of [instant], if known
     */
    override val offset: ZoneOffset?,

    override val systemUi: EntryInfo,

    val key: MeasuredValue
) : TimedEntry {

    /**
     * Two entries are equal only when key, instant, offset and systemUi all match, and these are
     * the same fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantZoneKey) return false
        if (key != other.key) return false
        if (instant != other.instant) return false
        if (offset != other.offset) return false
        if (systemUi != other.systemUi) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + instant.hashCode()
        // A null offset adds 0, so two entries with no offset still get equal hashes.
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + systemUi.hashCode()
        return result
    }

    private companion object {
        private val defaultValue = MeasuredValueFactory.create(1000)
    }
}
