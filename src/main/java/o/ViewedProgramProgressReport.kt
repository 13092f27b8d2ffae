/*
 * Builds the "Viewed Program Progress Report" event. The progress ID and dates are added only for
 * an active program, and an inactive one gets just a Complete status. Every event also carries a
 * Source label taken from the entry point, plus the earned tier's name.
 */
package o

import com.segment.analytics.Properties

class ViewedProgramProgressReport(
    `object`: Properties,
    progress: ProgramProgress,
    programCatalog: ProgramCatalog,
    entryPoint: ProgramEntryPoint
) : TrackEvent("Viewed Program Progress Report") {
    /**
     * Each entry point maps to the screen label reported as Source, so WEEK_REVIEW gives "Week
     * Completion".
     */
    private fun entryLabel(entryPoint: ProgramEntryPoint): String {
        return when (entryPoint) {
            ProgramEntryPoint.LAUNCHED_MANUALLY_BY_USER -> "Program Home"
            ProgramEntryPoint.WEEK_REVIEW -> "Week Completion"
            ProgramEntryPoint.COMPLETED -> "Completed Programs"
        }
    }

    init {
        properties.putAll(`object`)
        if (progress.isActive) {
            properties.put(
                "Program Progress ID",
                progress.id
            )
            properties.put(
                "Program Progress Start Date",
                progress.startDate.toString("yyyy-MM-dd")
            )
            properties.put(
                "Program Progress End Date",
                progress.endDate.toString("yyyy-MM-dd")
            )
            properties.put(
                "Program Status",
                "Active"
            )
        } else {
            properties.put(
                "Program Status",
                "Complete"
            )
        }
        properties.put(
            "Source",
            entryLabel(entryPoint)
        )
        // Tier Earned is the library tier's name when its count is above zero, and null otherwise.
        properties.put(
            "Tier Earned",
            programCatalog.library
                .tier.takeIf { it.count > 0 }?.name
        )
    }
}
