package o

/**
 * Right holds the value and Left the error (as Outcome.toEither builds them).
 */
sealed class Either<out V, out E> {
    class Left<out E>(val value: E) : Either<Nothing, E>()
    class Right<out V>(val value: V) : Either<V, Nothing>()
}
