/*
 * A coroutine step held as a function object: when invoked, it passes the stored outcome to
 * Outcomes.handle together with a FailureHandler built around the given StateController, and
 * returns the outcome that handle produces.
 */
package app

import o.Outcome
import o.Outcomes
import kotlinx.coroutines.CoroutineScope

internal class ErrorHandlingTask(
    private val outcome: Outcome<String, Throwable>,
    private val generator: StateController
) : suspend (CoroutineScope) -> Outcome<String, Throwable> {

    // Control-flow counters.
    companion object {
        private var hopA = 0
        private var hopB = 1
    }

    override suspend fun invoke(p1: CoroutineScope): Outcome<String, Throwable> {
        hopB = (hopA + 39) % 128
        val result = Outcomes.handle(outcome, FailureHandler(generator))
        val check = hopB + 95
        hopA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
