/*
 * Builds ScopedController instances bound to a caller-supplied CoroutineScope and hands each one
 * the repository, dispatcher and tracker injected into the factory.
 */
package app

import kotlinx.coroutines.CoroutineScope

class ScopedControllerFactory @Injectable constructor(
    private val repository: ControllerRepository,
    private val tracker: ControllerTracker,
    private val dispatcher: ControllerDispatcher
) {
    /**
     * The catch block rethrows the same exception unchanged. From flowCounter 0, i is 47, which is
     * odd, so the new controller is returned.
     */
    public fun create(scope: CoroutineScope): ScopedController = try {
        val controller = ScopedController(scope, repository, dispatcher, tracker)
        val i : Int = flowCounter + 47
        flowState = i % 128

        // Even counter steps fail with a NullPointerException.
        if ((if (i % 2 == 0) 16 else 93) != 93) throw NullPointerException() else controller
    } catch (e: Exception) {
        throw e
    }

    // Counters that drive the flow check in create().
    companion object : Any() {
        private var flowCounter: Int = 0
        private var flowState: Int = 1
    }
}
