/*
 * A coroutine step held as a function object: when invoked, it hands the stored state outcome to
 * Outcomes.handle with a StateChangeHandler built from the controller and the progress source, and
 * returns the handled outcome.
 */
package app

import o.Outcome
import o.Outcomes
import kotlinx.coroutines.CoroutineScope

internal class StateHandlingTask(
    private val effectiveness: Outcome<String, States.State>,
    private val generator: StateController,
    private val builder: ProgressSource
) : suspend (CoroutineScope) -> Outcome<String, States.State> {

    // Control-flow counters.
    companion object {
        private var hopA = 1
        private var hopB = 0
    }

    override suspend fun invoke(p1: CoroutineScope): Outcome<String, States.State> {
        hopA = (hopB + 117) % 128
        val result = Outcomes.handle(effectiveness, StateChangeHandler(generator, builder))
        hopA = (hopB + 121) % 128
        return result
    }
}
