package o

/**
 * Suspending form of the [PlayerEvent.Playback] constructor, used to combine player state and class status.
 */
internal object PlaybackFactory : suspend (PlayerState, ClassStatus) -> PlayerEvent.Playback {

    /**
     * Argument order matches the constructor: player state first, then class status.
     */
    override suspend fun invoke(playerState: PlayerState, classStatus: ClassStatus): PlayerEvent.Playback =
        PlayerEvent.Playback(playerState, classStatus)
}
