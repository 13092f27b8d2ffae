package o

import outcome.isSuccess
import outcome.map
import outcome.valueOrNull

/**
 * The calls written as Outcomes.x(outcome, ...): each member hands its outcome to the extension
 * that does the same job.
 */
object Outcomes {
    fun <V, E> valueOrNull(outcome: Outcome<V, E>): V? = outcome.valueOrNull

    fun <V, E> getOrNull(outcome: Outcome<V, E>): V? = outcome.valueOrNull

    inline fun <V, E, R> map(outcome: Outcome<V, E>, crossinline transform: (V) -> R): Outcome<R, E> =
        outcome.map(transform)

    fun <V, E> isSuccess(outcome: Outcome<V, E>): Boolean = outcome.isSuccess

    fun <T> isFailure(outcome: app.Outcome<T>): Boolean = outcome.isFailure()

    fun <T> successOrNull(outcome: app.Outcome<T>): app.Outcome.Success<T>? = outcome.asSuccessOrNull()
}
