package common

/**
 * The outcome of a social (teams) request: its value, or the error it failed with.
 */
sealed class ModerationResult<out T> {

    data class Success<out T>(val value: T) : ModerationResult<T>()

    data class Failure(val throwable: Throwable) : ModerationResult<Nothing>()
}
