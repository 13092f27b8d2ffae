/*
 * Extension helpers over the two Outcome cases, Success and Failure: they pull out the value or
 * exception, fold, map and chain results, convert to Either, and adapt a coroutine Continuation
 * into an Android OutcomeReceiver. Failures keep their exception and are rewrapped under the new
 * type parameter.
 */
package o

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import app.Outcome
import kotlin.coroutines.Continuation

fun <T> Outcome<T>.valueOrNull(): T? {
    return when(this) {
        is Outcome.Success -> this.value
        else -> null
    }
}

fun <T> Outcome<T>.exceptionOrNull(): Throwable? {
    return when(this){
        is Outcome.Failure -> this.exception
        else -> null
    }
}

inline fun <T, R> Outcome<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (exception: Throwable) -> R,
): R = when(this) {
    is Outcome.Success -> onSuccess(this.value)
    is Outcome.Failure -> onFailure(this.exception)
}

inline fun <T, R> Outcome<T>.map(transform: (T) -> R): Outcome<R> {
    return when(this) {
        is Outcome.Success -> Outcome.Success(transform(this.value))
        is Outcome.Failure -> Outcome.Failure(this.exception)
    }
}

/**
 * A Success from transform is returned as is. A Failure is rebuilt so its type matches Outcome<R>.
 */
inline fun <T, R> Outcome<T>.flatMap(transform: (T) -> Outcome<R>): Outcome<R> {
    return when(this) {
        is Outcome.Success -> when(val result = transform(this.value)) {
            is Outcome.Success -> result
            is Outcome.Failure -> Outcome.Failure(result.exception)
        }
        is Outcome.Failure -> Outcome.Failure(this.exception)
    }
}

/**
 * Unlike flatMap, the suspending transform's Outcome is returned directly.
 */
suspend inline fun <T, R> Outcome<T>.flatMapSuspend(
    transform: suspend (T) -> Outcome<R>,
): Outcome<R>

{
    return when(this) {
        is Outcome.Success -> transform(this.value)
        is Outcome.Failure -> Outcome.Failure(this.exception)
    }
}

/**
 * Success becomes Right and Failure becomes Left.
 */
fun <T> Outcome<T>.toEither(): Either<T, Throwable> {
    return when(this) {
        is Outcome.Success -> Either.Right(this.value)
        is Outcome.Failure -> Either.Left(this.exception)
    }
}

/**
 * The receiver resumes the continuation with a delivered result, or resumes it with the delivered
 * error as an exception.
 */
fun <R, E: Throwable> awaitOutcome(continuation: Continuation<R>): OutcomeReceiver<R, E> =
    continuation.asOutcomeReceiver()
