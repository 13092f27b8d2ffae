/*
 * Forwards each received WorkoutEvent, together with the held session, to
 * WorkoutSession.handleEvent.
 */
package o

class WorkoutEventListener(
    @JvmField val session: WorkoutSession
) : WorkoutEventSource.Listener {
    override fun onEvent(event: WorkoutEvent) {
        WorkoutSession.handleEvent(session, event)
    }
}
