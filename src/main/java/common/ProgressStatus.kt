package common

/**
 * A raw progress report: a state code (0 not started, 2 in progress, 3 completed; any other code
 * means stopped) and the progress in percent, which [ExpressionMapper] rounds and clamps to
 * 0..100.
 */
data class ProgressStatus(
    val state: Int,
    private val progress: Double,
) {
    fun progress(): Double = progress
}
