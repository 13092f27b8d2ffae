/*
 * Builds an analytics event named "Viewed Leave Program Modal". Its properties start from the
 * caller's Properties, then add the progress ID, start and end dates formatted as yyyy-MM-dd, the
 * week number and a week status label. Status maps CURRENT to Active, FUTURE to Locked, PREVIOUS
 * to Complete and UNKNOWN to null.
 */
package o

import com.segment.analytics.Properties

class ViewedLeaveProgramModalEvent(
    props: Properties,
    info: ProgramProgress,
    weekStatusInfo: BrileTor
) : NamedEvent("Viewed Leave Program Modal") {

    init {
        // Caller properties are copied first, so the keys added below overwrite any entries with
        // the same names.
        properties.putAll(props)
        properties.put("Program Progress ID", info.id())
        properties.put("Program Progress Start Date", info.startDate().toString("yyyy-MM-dd"))
        properties.put("Program Progress End Date", info.endDate().toString("yyyy-MM-dd"))
        properties.put("Program Week Number", weekStatusInfo.weekNumber())
        // For UNKNOWN, weekStatus returns null, and that null is what gets passed for this key.
        properties.put("Program Week Status", weekStatus(weekStatusInfo.status()))
    }

    /**
     * The result is nullable only because of the UNKNOWN branch, since every other branch yields a
     * fixed label.
     */
    private fun weekStatus(status: WeekStatus): String? = when (status) {
        WeekStatus.CURRENT -> {
            val i1 = state + 59
            lastState = i1 % 128
            val i2 = i1 % 2
            val i3 = 2 % 2
            "Active"
        }
        WeekStatus.FUTURE -> "Locked"
        WeekStatus.PREVIOUS -> {
            val i1 = state + 11
            lastState = i1 % 128
            if (i1 % 2 != 0) {
                throw NoWhenBranchMatchedException()
            }
            "Complete"
        }
        WeekStatus.UNKNOWN -> {
            var current = state
            val i1 = current + 11
            lastState = i1 % 128
            current += 83
            lastState = current % 128
            val i3 = current % 2
            val i4 = lastState + 27
            state = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 2 % 2
            }
            null
        }
    }

    companion object {
        /**
         * These counters are shared across all instances of the event and are updated only inside
         * weekStatus.
         */
        private var lastState: Int = 0
        private var state = 1
    }
}
