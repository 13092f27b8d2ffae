package o

/** A count that is either known ([Value]) or still loading ([Pending]). */
sealed class CountResult<out T> {
    data class Value<out T>(val value: T) : CountResult<T>()

    object Pending : CountResult<Nothing>()
}
