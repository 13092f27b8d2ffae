package app

/**
 * The workout player's playback state, as the connection-duration trackers read it
 * (o/ConnectionDurationMonitor through o/PlayingStateMapFlow, o/PlaybackPlayingStateFlow and their
 * collectors): they keep only [PlayingState] values whose elapsed time is above zero and drop equal
 * consecutive ones, so a playing state is compared by value.
 */
sealed class PlaybackState {

    /** The workout is playing, [elapsedTime] into it. */
    data class PlayingState(private val elapsedTime: Long) : PlaybackState() {
        fun elapsedTime(): Long = elapsedTime
    }
}
