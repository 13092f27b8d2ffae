package o

import outcome.ifFailureTwice
import outcome.ifSuccessTwice
import outcome.isSuccess
import outcome.map
import outcome.mapError
import outcome.onFailureSuspend
import outcome.onSuccessSuspend
import outcome.valueOrNull

/**
 * The calls written as Outcomes.x(outcome, ...): each member hands its outcome to the extension
 * that does the same job.
 */
object Outcomes {
    fun <V, E> valueOrNull(outcome: Outcome<V, E>): V? = outcome.valueOrNull

    fun <V, E> getOrNull(outcome: Outcome<V, E>): V? = outcome.valueOrNull

    fun <V, E> value(outcome: Outcome<V, E>): V? = outcome.valueOrNull

    inline fun <V, E, R> map(outcome: Outcome<V, E>, crossinline transform: (V) -> R): Outcome<R, E> =
        outcome.map(transform)

    inline fun <T, R> map(outcome: app.Outcome<T>, transform: (T) -> R): app.Outcome<R> =
        outcome.map(transform)

    inline fun <V, E, R> mapFailure(outcome: Outcome<V, E>, crossinline transform: (E) -> R): Outcome<V, R> =
        outcome.mapError(transform)

    suspend fun <V, E> onFailure(outcome: Outcome<V, E>, block: suspend (E) -> Unit): Outcome<V, E> =
        outcome.onFailureSuspend(block)

    suspend fun <V, E> onSuccess(outcome: Outcome<V, E>, block: suspend (V) -> Unit): Outcome<V, E> =
        outcome.onSuccessSuspend(block)

    /** The block gets the same error twice (ifFailureTwice). */
    fun <V, E> handle(outcome: Outcome<V, E>, block: (E, E) -> Unit): Outcome<V, E> =
        outcome.ifFailureTwice(block)

    /** The block gets the same value twice (ifSuccessTwice). */
    fun <V, E> observe(outcome: Outcome<V, E>, block: (V, V) -> Unit): Outcome<V, E> =
        outcome.ifSuccessTwice(block)

    fun <V, E> isSuccess(outcome: Outcome<V, E>): Boolean = outcome.isSuccess

    fun <T> isFailure(outcome: app.Outcome<T>): Boolean = outcome.isFailure()

    fun <T> successOrNull(outcome: app.Outcome<T>): app.Outcome.Success<T>? = outcome.asSuccessOrNull()

    fun <T> success(value: T): app.Outcome<T> = o.success(value)

    fun <T> failure(exception: Throwable): app.Outcome<T> = o.failure(exception)
}
