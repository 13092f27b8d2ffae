package o

/**
 * The result of a load that its holders keep in a state flow: Idle before anything is asked for,
 * Loading while the answer is on its way, then a Success with the loaded value or a Failure with
 * the error. Both type parameters are covariant, so Idle and Loading fit any LoadResult<T, E>.
 */
sealed class LoadResult<out T, out E> {
    object Idle : LoadResult<Nothing, Nothing>() {
        override fun toString(): String = "Idle"
    }

    object Loading : LoadResult<Nothing, Nothing>() {
        override fun toString(): String = "Loading"
    }

    data class Success<out T>(val value: T) : LoadResult<T, Nothing>()

    data class Failure<out E>(val value: E) : LoadResult<Nothing, E>() {
        val error: E get() = value
    }

    fun isLoading(): Boolean = this is Loading

    fun isSuccess(): Boolean = this is Success

    fun isFailure(): Boolean = this is Failure

    /** The value of a Success, else null. */
    fun valueOrNull(): T? = (this as? Success<T>)?.value

    /** The same as valueOrNull. */
    fun unwrap(): T? = valueOrNull()

    /** A Success with its value transformed; any other state as it is. */
    inline fun <R> map(transform: (T) -> R): LoadResult<R, E> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
        Idle -> Idle
        Loading -> Loading
    }

    /** Runs action with the value and this result when this is a Success; returns this result. */
    inline fun onSuccess(action: (T, LoadResult<T, E>) -> Unit): LoadResult<T, E> {
        if (this is Success) action(value, this)
        return this
    }

    /** Runs action with the error and this result when this is a Failure; returns this result. */
    inline fun onFailure(action: (E, LoadResult<T, E>) -> Unit): LoadResult<T, E> {
        if (this is Failure) action(value, this)
        return this
    }

    /** Runs action when this is Loading; returns this result. */
    inline fun onLoading(action: () -> Unit): LoadResult<T, E> {
        if (this is Loading) action()
        return this
    }
}
