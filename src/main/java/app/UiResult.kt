package app

/**
 * The state of a piece of UI data: still loading, loaded with data of type T, or failed with an
 * error of type E.
 */
sealed class UiResult<out T, out E> {
    object Loading : UiResult<Nothing, Nothing>()

    data class Success<out T>(val data: T) : UiResult<T, Nothing>()

    data class Failure<out E>(val error: E) : UiResult<Nothing, E>()
}
