package app

/**
 * A Success passes through; a Failure is rewrapped around what transform makes of its throwable.
 */
inline fun <T> Outcome<T>.mapFailure(transform: (Throwable) -> Throwable): Outcome<T> =
    when (this) {
        is Outcome.Success -> this
        is Outcome.Failure -> Outcome.Failure(transform(this.throwable))
    }
