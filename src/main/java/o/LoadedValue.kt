package o

/**
 * A value that is loaded: on its way (Loading), there (Success, also called Loaded) or failed
 * (Error, also called Failure). Callers (some of which know it as LoadState) name the same two
 * states differently: Success is sealed with Loaded as its only kind, and Error with Failure, so
 * a when over Loading, Success/Loaded and Error/Failure is exhaustive under either name.
 * Idle and Initial are the state before the first load, which shows as Loading.
 */
sealed class LoadedValue<out T, out E> {
    object Loading : LoadedValue<Nothing, Nothing>()

    sealed class Success<out T>(val value: T) : LoadedValue<T, Nothing>() {
        val data: T get() = value

        fun value(): T = value

        override fun equals(other: Any?): Boolean = other is Success<*> && other.value == value

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = "Success(value=$value)"

        companion object {
            operator fun <T> invoke(value: T): Success<T> = Loaded(value)
        }
    }

    class Loaded<out T>(value: T) : Success<T>(value)

    sealed class Error<out E>(val error: E) : LoadedValue<Nothing, E>() {
        val throwable: E get() = error

        fun error(): E = error

        override fun equals(other: Any?): Boolean = other is Error<*> && other.error == error

        override fun hashCode(): Int = error?.hashCode() ?: 0

        override fun toString(): String = "Error(error=$error)"

        companion object {
            operator fun <E> invoke(error: E): Error<E> = Failure(error)
        }
    }

    class Failure<out E>(error: E) : Error<E>(error)

    fun isLoading(): Boolean = this is Loading

    fun isSuccess(): Boolean = this is Success

    /** The same as isSuccess. */
    fun isLoaded(): Boolean = this is Success

    fun isError(): Boolean = this is Error

    /** The value of a Success, else null. */
    fun valueOrNull(): T? = (this as? Success<T>)?.value

    /** The error of an Error, else null. */
    fun errorOrNull(): E? = (this as? Error<E>)?.error

    companion object {
        val Idle: Loading get() = Loading

        val Initial: Loading get() = Loading
    }
}
