/*
 * Derives a playback status from player state and class status by delegating to the controller.
 */
package o

suspend fun playerStateMapper(
    playerState: PlayerState,
    classStatus: ClassStatus
): WorkoutUiState.PlaybackStatus = WorkoutStateController.playbackStatusOf(playerState, classStatus)
