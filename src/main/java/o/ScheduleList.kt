/*
 * Wraps a list of schedule entries with value semantics: equality and hash code both come only
 * from the item list.
 */
package o

import app.ScheduleEntry

class ScheduleList (
        val items :List<ScheduleEntry>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ScheduleList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "reuseCallsPerHostFrom(findIgnoreUnknownProperties=$items)"
    }

}
