package o

import app.Outcome

fun <T> failure(exception: Throwable): Outcome<T> = Outcome.Failure(exception)
fun <T> success(value: T): Outcome<T> = Outcome.Success(value)

/**
 * Returns null for a Failure instead of throwing.
 */
fun <T> Outcome<T>.asSuccess() = when(this) {
	is Outcome.Success<T> -> this
	is Outcome.Failure -> null
}

fun <T> Outcome<T>.isSuccess() = this is Outcome.Success
fun <T> Outcome<T>.isFailure() = isSuccess().not()
