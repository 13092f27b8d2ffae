package o

/**
 * Launches the requested target with the current player and connection state.
 */
internal class LaunchRequestLambda(

    private val manager: WorkoutNotificationManager
) {
    suspend fun run(request: WorkoutRequest.Launch) {
        // A missing player state counts as having no sensor partner.
        val hasSensorPartner = this.manager.playerStateStore.playerState
            .value
            ?.let(PlayerStateChecks::hasSensorPartner) ?: false

        // Read once at launch time, so later connection changes do not affect this launch.
        val connectionType = this.manager.playerStateStore.connectionState
            .value

        // The launcher's last parameter keeps its default value.
        (this.manager.workoutLauncher as WorkoutLauncher).launch(
            request.target,
            connectionType,
            hasSensorPartner
        )
    }
}
