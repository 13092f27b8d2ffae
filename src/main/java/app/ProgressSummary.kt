package app

/** The current week of a program: classes completed out of the week's classes. */
data class ProgressSummary(
    val programName: String,
    val weekNum: Int,
    val numCompleted: Int,
    val totalNumClasses: Int
)
