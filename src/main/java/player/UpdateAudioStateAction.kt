/*
 * Passes each session change to the audio reporter, along with whether audio is playing and
 * whether it is enabled.
 */
package player

/**
 * Reports the current audio state for each [SessionUpdate.Changed].
 */
class UpdateAudioStateAction(private val observer: InClassController) {
    /**
     * A missing player state gives audioEnabled false, and the report is still sent.
     */
    suspend operator fun invoke(update: SessionUpdate.Changed) =
        (observer.sessionState().playerState().value?.let { PlayerStateChecks.isAudioEnabled(it) } ?: false)
            .let { audioEnabled ->
                val audioPlaying = observer.audioOutput().isActive() ||
                        observer.sessionState().audioPlaying().value
                // The report is sent even when audio is disabled or not playing.
                observer.audioReporter().report(
                    update.value(),
                    audioPlaying,
                    audioEnabled
                )
            }
}
