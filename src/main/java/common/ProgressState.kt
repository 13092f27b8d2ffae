package common

/**
 * The progress state that [ExpressionMapper] maps a [ProgressStatus] to.
 */
sealed class ProgressState {
    object NotStarted : ProgressState()

    /**
     * @param percent whole percent, 0 to 100.
     */
    data class InProgress(val percent: Int) : ProgressState()

    object Completed : ProgressState()

    object Stopped : ProgressState()
}
