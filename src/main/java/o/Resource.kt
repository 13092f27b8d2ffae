package o

/**
 * A value that is loaded: not asked for yet (Idle), on its way (Loading), there (Success) or
 * failed (Error). Failure is the error under its other name: a Failure is an Error, so a when
 * that handles Error handles it too.
 */
sealed class Resource<out T, out E> {
    object Idle : Resource<Nothing, Nothing>()

    object Loading : Resource<Nothing, Nothing>()

    data class Success<out T>(val data: T) : Resource<T, Nothing>()

    open class Error<out E>(val error: E) : Resource<Nothing, E>() {
        override fun equals(other: Any?): Boolean =
                other is Error<*> && other.javaClass == javaClass && other.error == error

        override fun hashCode(): Int = error?.hashCode() ?: 0

        override fun toString(): String = "${javaClass.simpleName}(error=$error)"
    }

    class Failure<out E>(error: E) : Error<E>(error)

    val isSuccess: Boolean
        get() = this is Success

    /** The data of a Success, else null. */
    fun dataOrNull(): T? = (this as? Success<T>)?.data

    /** A Success with its data transformed; any other state as it is. */
    inline fun <R> mapData(transform: (T) -> R): Resource<R, E> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
        Idle -> Idle
        Loading -> Loading
    }

    inline fun <R> mapSuccess(transform: (T) -> R): Resource<R, E> = mapData(transform)
}
