/*
 * A two-argument callback over states: invoke forwards both states to onStateChange and then
 * returns Unit. When the first state is Idle, the controller's tracker and the source's current
 * value are first dispatched to ProgressTracker. After that, the controller and the first state
 * are dispatched to StateController.
 */
package app

internal class StateChangeHandler(
    private val generator: StateController,
    private val builder: ProgressSource
) : Function2<States.State, States.State, Unit> {

    // Control-flow counters.
    companion object {
        private var hopA = 0
        private var hopB = 1
    }

    override fun invoke(
        p1: States.State,
        p2: States.State
    ): Unit {
        val check = hopB + 107
        hopA = check % 128
        onStateChange(p1, p2)
        val result = Unit
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        hopB = (hopA + 31) % 128
        return result
    }

    fun onStateChange(
        state: States.State,
        other: States.State
    ) {
        if (state == States.State.Idle) {
            val check = hopA + 117
            hopB = check % 128
            val tracker = StateController.trackerOf(generator)
            ProgressTracker.dispatch(arrayOf(tracker, builder.current()), -670357676, 670357677,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, tracker) as Int)
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // The last argument is the current time in milliseconds, cut down to an Int by toInt, so
        // it can wrap around to a negative value.
        StateController.dispatch(arrayOf(generator, state), 1480122916, -1480122916, System.currentTimeMillis().toInt())
        val check = hopB + 107
        hopA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }
}
