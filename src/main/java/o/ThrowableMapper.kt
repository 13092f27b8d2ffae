/*
 * Wraps any throwable in an error page state for mapError.
 */
package o

internal object ThrowableMapper : (Throwable) -> RidesPageState.Error {

    override fun invoke(throwable: Throwable): RidesPageState.Error {
        return RidesPageState.Error(throwable)
    }
}
