package o

/**
 * Tells the manager whether a workout state is [WorkoutSession.State.Active].
 */
internal class WorkoutStateLambda(

    private val manager: WorkoutNotificationManager
) {
    suspend fun run(state: WorkoutSession.State) {
        // Every state that is not Active reports false, so only Active switches the manager on.
        this.manager.setActive(state is WorkoutSession.State.Active)
    }
}
