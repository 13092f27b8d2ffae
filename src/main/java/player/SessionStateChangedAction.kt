package player

/**
 * Tells the controller whether the session state is [WorkoutSession.State.Active].
 */
class SessionStateChangedAction(private val observer: InClassController) {
    /**
     * Any state other than Active marks the session inactive.
     */
    suspend operator fun invoke(state: WorkoutSession.State) =
        observer.setSessionActive(state is WorkoutSession.State.Active)
}
