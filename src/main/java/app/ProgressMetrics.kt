package app

import org.joda.time.DateTime

/**
 * Progress of the program in progress: its id, the start of the current week (the last update),
 * the week's summary and what comes next.
 */
data class ProgressMetrics(
    val programId: String,
    val lastUpdateDate: DateTime,
    val summary: ProgressSummary,
    val nextProgram: NextProgramInfo
)
