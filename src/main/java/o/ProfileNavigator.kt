package o

/**
 * Navigation of the profile screens held in the profile navigator's container: the profile
 * coordinator adds its fragment to [containerId] and routes workout-summary and profile requests
 * here; back presses go to [navigateBack].
 */
interface ProfileNavigator {
    fun containerId(): Int

    fun navigateBack()

    fun openWorkoutSummary(workoutId: String, fromInClass: Boolean, source: String)

    fun openProfile(userId: String, source: String)

    fun close()
}
