package o

import org.joda.time.DateTime

/**
 * A member's run through a program: its progress id and the dates it starts and ends, as the
 * program analytics events report them.
 */
data class ProgramProgress(
    val id: String,
    val startDate: DateTime,
    val endDate: DateTime
)
