package o

/**
 * State of a load that its holders keep in a state flow: Loading until an answer comes, then a
 * Success with the value, an Error with the failure, or Empty when there is nothing to show.
 */
sealed class ResultState<out T, out E> {
    object Loading : ResultState<Nothing, Nothing>()

    object Empty : ResultState<Nothing, Nothing>()

    data class Success<out T>(val value: T) : ResultState<T, Nothing>()

    data class Error<out E>(val throwable: E) : ResultState<Nothing, E>()
}
