package o

import com.raltabex.dto.Workout

/**
 * The player's playback handler as its bound references (o/IconSizeRef, o/TrackSubtitlesRef) call
 * it. The callers only call it.
 */
interface PlaybackHandler {
    /** Takes the string value that IconSizeRef passes on (the member keeps the name it is called by). */
    suspend fun BuiltInFictitiousFunctionClassFactory(value: String)

    /** Records that the subtitles of [workout] were set up. */
    fun trackSubtitlesInitialized(workout: Workout)
}
