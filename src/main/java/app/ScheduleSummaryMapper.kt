/*
 * Turns a ProgramSchedule into a ScheduleSummary. It counts the entries marked TAKEN, maps the
 * schedule's Progress onto a Phase through toPhase, and counts days from today to the start date.
 * Both methods also write counters held in the companion object, which every instance shares.
 */
package app

import org.joda.time.DateTime
import org.joda.time.Days

class ScheduleSummaryMapper @Injected constructor() {

    fun summarize(schedule: ProgramSchedule): ScheduleSummary {
        val i = 2 % 2
        val phase = this.toPhase(schedule.progress)
        // Entries whose status is TAKEN, ignoring null entries
        val takenEntries = ArrayList<ProgramSchedule.Entry>()
        // Null entries are skipped here, though the total passed below still counts them.
        for (entry in schedule.entries.filterNotNull()) {
            val i1 = count + 29
            seq = i1 % 128
            if (i1 % 2 == 0) {
                val status = entry.status
                val i2 = 96 / 0
                if (status !== UpdateStatus.TAKEN) {
                    continue
                }
            } else if (entry.status !== UpdateStatus.TAKEN) {
                continue
            }
            takenEntries.add(entry)
            val i2 = count + 47
            seq = i2 % 128
            val i3 = i2 % 2
        }

        return ScheduleSummary(
            schedule.programId,
            schedule.endDate,
            schedule.startDate,
            takenEntries.size,
            schedule.entries.size,
            phase,
            Days.daysBetween(
                DateTime.now().withTimeAtStartOfDay(),
                schedule.startDate.withTimeAtStartOfDay()
            )
                .days + 1

        )
    }

    /**
     * Maps Progress to Phase through an integer code. Null gives -1 and any other unmatched value
     * gives 0, and both end in Phase.UNKNOWN.
     */
    fun toPhase(progress: Progress?): Phase {
        val i = 2 % 2
        val i1: Int
        if (progress == null) {
            val i2 = seq + 97
            count = i2 % 128
            val i3 = i2 % 2
            i1 = -1
        } else {
            i1 = when (progress) {
                Progress.CURRENT -> 1
                Progress.FUTURE -> 2
                Progress.PREVIOUS -> 3
                else -> 0
            }
        }
        when (i1) {
            1 -> {
                return Phase.CURRENT
            }
            2 -> {
                return Phase.FUTURE
            }
            3 -> {
                val i2 = seq + 59
                count = i2 % 128
                val i3 = i2 % 2
                return Phase.PREVIOUS
            }
        }
        val i2 = seq + 93
        count = i2 % 128
        val i3 = i2 % 2
        return Phase.UNKNOWN
    }

    companion object {

        private var seq = 1
        private var count = 0
    }
}
