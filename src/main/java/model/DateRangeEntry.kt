/*
 * Holds one dated range with numeric level, rank and code plus an EntryType, and offers a shared
 * placeholder through the companion. Equality, hashing and text output cover the same seven fields
 * in declaration order, so two entries are equal exactly when every field matches.
 */
package model

import org.joda.time.DateTime

data class DateRangeEntry(
    val id: Int,
    val start: DateTime,
    val end: DateTime,
    val level: Int,
    val rank: Int,
    val kind: EntryType,
    val code: Int
) {
    companion object {
        // Placeholder entry that starts and ends at the moment it is first requested
        private val emptyEntry = lazy {
            val currentTime = DateTime()
            val extra: DateRangeEntry = DateRangeEntry(
                id = 0,
                start = currentTime,
                end = currentTime,
                level = 0,
                rank = 0,
                kind = EntryType.UNKNOWN,
                code = 0
            )
            extra
        }

        val empty: DateRangeEntry
            get() {
                val value = emptyEntry.value
                return value
            }
    }

    /**
     * Checks fields one at a time and stops at the first mismatch; Joda DateTime equality also
     * compares chronology and zone, so equal instants in different zones differ.
     */
    override fun equals(another: Any?): Boolean {
        if (this === another) return true
        if (another !is DateRangeEntry) return false

        if (this.id != another.id) {
            return false
        }

        if (this.start != another.start) {
            return false
        }

        if (this.end != another.end) {
            return false
        }

        if (this.level != another.level) {
            return false
        }

        if (this.rank != another.rank) {
            return false
        }

        if (this.kind != another.kind) {
            return false
        }

        val result = this.code == another.code

        return result
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31; Int overflow simply wraps, and using the same
        // fields as equals keeps the two consistent.
        val result = (((((id * 31 + start.hashCode()) * 31 + end.hashCode()) * 31 + level) * 31 + rank) * 31 + kind.hashCode()) * 31 + code

        return result
    }

    override fun toString(): String {
        // Prints every field in declaration order, each under a fixed label.
        return "canCreateFromBigDecimal(INotificationSideChannel\$Default=$id, cancel=$start, cancelAll=$end, values=$level, " +
            "INotificationSideChannel=$rank, asBinder=$kind, valueOf=$code)"
    }
}
