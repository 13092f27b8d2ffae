/*
 * Adds seek tracking to PlayerAdapter, plus nullable getters for optional player values.
 * fireSeekBegin opens a seek: it sets the seeking flag, starts the seek timer, collects seekData
 * and tells every SeekListener. While buffering, it instead takes over the buffer's timer and
 * data. fireSeekEnd closes the seek, hands listeners the gathered data and clears it. Both methods
 * do nothing once the session's config disables seeks. Calls must pair begin then end on a joined
 * player, and only the first begin counts.
 */
package o

open class SeekingPlayerAdapter<PlayerT>(player: PlayerT) : PlayerAdapter<PlayerT>(player) {

    interface SeekListener : PlayerAdapter.Listener {
        fun onFireSeekBegin(triggerClientSide: Boolean, addlData: Map<String, String>)

        fun onFireSeekEnd(addlData: Map<String, String>)
    }

    // A paused player reports a rate of zero.
    open fun playbackRate(): Double {
        return if (flags().isPaused()) 0.0 else 1.0
    }

    open fun fireSeekBegin(triggerClientSide: Boolean = true, addlData: Map<String, String> = HashMap()) {
        val session = playbackSession()
        // The value is null without a session, and false when the session is unconfigured or seeks
        // are allowed; only true stops the method.
        val noSeekConfig: Boolean? = if (session == null) {
            null
        } else {
            session.isConfigured() && session.playbackConfig().isSeekDisabled()
        }
        PlayerLog.log(PlayerLog.Level.SILENT, "[PlayerAdapter:" + adapterId() + "] fireSeekBegin noSeekConfig:" + noSeekConfig + " flags.isJoined: " + flags().isJoined() + " flags.isSeeking: " + flags().isSeeking() + " flags.isBuffering: " + flags().isBuffering())
        if (noSeekConfig == true) {
            return
        }
        // A begin before join, or while a seek is already open, is ignored, so the seek timer is
        // not restarted mid-seek.
        if (flags().isJoined() && !flags().isSeeking()) {
            if (flags().isBuffering()) {
                // While buffering, a seek not triggered client side is dropped. Otherwise the
                // running buffer becomes the seek, so that interval counts once, as seek time, and
                // buffering ends.
                if (!triggerClientSide) {
                    return
                }
                PlayerLog.log("Converting current buffer to seek")
                // The buffer timer is handed to the seek timer before it is reset, so its elapsed
                // time carries into the seek.
                timers().setSeekTimer(timers().bufferTimer().copy())
                timers().bufferTimer().reset()
                seekData().putAll(bufferingData())
                bufferingData().clear()
                flags().setBuffering(false)
            } else {
                timers().seekTimer().start()
            }
            // Caller data joins seekData, which fireSeekEnd sends to listeners and then clears.
            DataMaps.merge(seekData(), addlData)
            flags().setSeeking(true)
            for (listener in listeners()) {
                if (listener is SeekListener) {
                    listener.onFireSeekBegin(triggerClientSide, addlData)
                }
            }
        }
    }

    open fun fireSeekEnd(addlData: Map<String, String> = HashMap()) {
        val session = playbackSession()
        val noSeekConfig: Boolean? = if (session == null) {
            null
        } else {
            session.isConfigured() && session.playbackConfig().isSeekDisabled()
        }
        PlayerLog.log(PlayerLog.Level.SILENT, "[PlayerAdapter:" + adapterId() + "] fireSeekEnd noSeekConfig:" + noSeekConfig + " flags.isJoined: " + flags().isJoined() + " flags.isSeeking: " + flags().isSeeking())
        if (noSeekConfig == true) {
            // With seeks disabled, gathered seek data is discarded so it cannot reach a later
            // seek.
            seekData().clear()
            return
        }
        // An end with no open seek, or before join, only clears seekData below.
        if (flags().isJoined() && flags().isSeeking()) {
            flags().setSeeking(false)
            timers().seekTimer().stop()
            val handler = seekHandler()
            if (handler != null) {
                handler.onSeekEnd()
            }
            DataMaps.merge(seekData(), addlData)
            // toMutableMap builds a new map, so the clear at the end does not empty what listeners
            // received.
            val mutableMap = seekData().toMutableMap()
            for (listener in listeners()) {
                if (listener is SeekListener) {
                    listener.onFireSeekEnd(mutableMap)
                }
            }
            // A pause timer that has counted time is restarted when the seek ends.
            if (timers().pauseTimer().elapsed(false) > 0L) {
                timers().pauseTimer().restart()
            }
        }
        seekData().clear()
    }

    /**
     * Ends the current seek with no extra data.
     */
    fun finishSeek() {
        fireSeekEnd()
    }

    // Optional values; a subclass overrides those its player can report.
    open fun title(): String? {
        return null
    }

    open fun isLive(): Boolean? {
        return null
    }

    open fun rendition(): String? {
        return null
    }

    open fun duration(): Double? {
        return null
    }

    open fun droppedFrames(): Int? {
        return null
    }

    open fun metrics(): Map<*, *>? {
        return null
    }

    open fun resource(): String? {
        return null
    }

    open fun latency(): Int? {
        return null
    }

    open fun framesPerSecond(): Double? {
        return null
    }

    open fun isFullscreen(): Boolean? {
        return null
    }

    open fun playerVersion(): String? {
        return null
    }

    open fun bitrate(): Long? {
        return null
    }

    open fun throughput(): Long? {
        return null
    }

    open fun totalBytes(): Long? {
        return null
    }

    open fun segmentDuration(): Long? {
        return null
    }

    open fun cdnTraffic(): Long? {
        return null
    }

    open fun audioCodec(): String? {
        return null
    }

    open fun packetLoss(): Int? {
        return null
    }
}
