/*
 * Holds one schedule entry: its type, size and two optional unit values.
 */
package o

data class ScheduleEntry(
    val oscillation: EntryType,
    val size: Int,
    val properties: EntryUnits.PropertyValue? = null,
    val extra: EntryUnits.ExtraValue? = null
)
