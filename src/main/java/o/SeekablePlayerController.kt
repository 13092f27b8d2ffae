/*
 * Adds seek handling and optional playback metadata to PlayerController. fireSeekBegin and
 * fireSeekEnd form a pair around the root's seeking flag, and both do nothing while an enabled ad
 * break is playing. Begin either turns the current stream buffer into a seek or pauses playback,
 * then tells each SeekListener. End clears the flag, resumes playback, calls the completion
 * handler and then tells each SeekListener. Every metadata accessor returns null unless a subclass
 * overrides it.
 */
package o

import java.util.HashMap

open class SeekablePlayerController<PlayerT>(player: PlayerT) : PlayerController<PlayerT>(player) {

    /**
     * Provides volume information from player
     *
     * @return 0.0 when the player is muted, otherwise 1.0
     */
    open fun getVolume(): Double {
        return if (getRoot().isMuted()) 0.0 else 1.0
    }

    open fun fireSeekBegin(fromUser: Boolean = true, map: Map<String, String> = HashMap()) {
        // Seeking is ignored while an ad break is playing
        val adsController = getAdsController()
        if (adsController != null && adsController.isAdsEnabled() && adsController.getAdBreak().isPlaying()) {
            return
        }
        // Begin runs only when root.value() is true and no seek is already in progress, so a
        // second begin call does not notify listeners twice.
        if (getRoot().value() && !getRoot().isSeeking()) {
            if (getRoot().isStreaming()) {
                // A non-user seek during streaming returns before any state changes. The seeking
                // flag stays false, so a later fireSeekEnd does nothing.
                if (!fromUser) {
                    return
                }
                PlayerLogger.debug("Converting current buffer to seek")
                // The seek target is read from the buffer's position before the buffer is cleared.
                mediaPlayer().seekTo(mediaPlayer().buffer().position())
                mediaPlayer().buffer().clear()
                getRoot().setStreaming(false)
            } else {
                mediaPlayer().playback().pause()
            }
            // The flag is set before listeners run, so a listener that calls finishSeek from
            // onSeekBegin ends the seek at once.
            getRoot().setSeeking(true)
            for (videoPlayerEvent in videoPlayerEventListeners) {
                if (videoPlayerEvent is SeekListener) {
                    videoPlayerEvent.onSeekBegin(fromUser, map)
                }
            }
        }
    }

    open fun fireSeekEnd(map: Map<String, String> = HashMap()) {
        // Seeking is ignored while an ad break is playing
        val adsController = getAdsController()
        if (adsController != null && adsController.isAdsEnabled() && adsController.getAdBreak().isPlaying()) {
            return
        }
        // End acts only after a begin set the flag, so an unmatched end call is ignored.
        if (getRoot().value() && getRoot().isSeeking()) {
            getRoot().setSeeking(false)
            mediaPlayer().playback().resume()
            getSeekCompletionHandler()?.onSeekCompleted()
            for (videoPlayerEvent in videoPlayerEventListeners) {
                if (videoPlayerEvent is SeekListener) {
                    videoPlayerEvent.onSeekEnd(map)
                }
            }
        }
    }

    fun finishSeek() {
        fireSeekEnd()
    }

    /**
     * The default null means the value is not provided, and subclasses override only the values
     * their player supports.
     */
    open fun isLiveContent(): Boolean? = null

    open fun playbackSpeed(): Double? = null

    open fun aspectRatio(): Double? = null

    open fun bitrate(): Int? = null

    open fun startPositionMs(): Long? = null

    open fun endPositionMs(): Long? = null

    open fun contentId(): String? = null

    open fun isAutoplay(): Boolean? = null

    open fun contentTitle(): String? = null

    open fun trackIndex(): Int? = null

    open fun durationMs(): Long? = null

    open fun contentType(): String? = null

    open fun trackingProperties(): Map<*, *>? = null

    open fun streamUrl(): String? = null

    open fun bufferedPositionMs(): Long? = null

    open fun sessionId(): String? = null

    open fun elapsedTimeMs(): Long? = null

    open fun segmentIndex(): Int? = null

    /**
     * Only listeners that implement this interface receive seek callbacks. onSeekBegin receives
     * the fromUser flag and the map unchanged.
     */
    interface SeekListener : PlayerController.Listener {
        fun onSeekEnd(p0: Map<String, String>)
        fun onSeekBegin(p0: Boolean, p1: Map<String, String>)
    }
}
