/*
 * Routes values and player events to a TargetHolder. submitValue, replaceValue, resetTarget and
 * refreshTarget forward to the holder, and onEntriesChanged turns each entry's id into a string
 * and hands the whole list to submitAll; every other listener callback only runs the
 * PlayerHandle.Listener default through super. Each method also advances two counters in the
 * companion object, each set from the other plus a fixed addend modulo 128, and in most methods
 * the parity of a derived value decides whether the call ends by throwing NullPointerException or
 * ArithmeticException. The counters are shared by all instances, so whether a call throws depends
 * on the order of every earlier call.
 */
package app

import androidx.media3.common.PlaybackException

/**
 * Implements PlayerHandle.Listener so player callbacks land here; the injected TargetHolder is the
 * only per-instance state.
 */
class PlayerTargetBridge @InjectConstructor constructor(
    private val targetHolder: TargetHolder
) : PlayerHandle.Listener {

    /**
     * Forwards value, null included, to targetHolder.submit before the parity check, so the holder
     * has already taken it when the call throws. From the starting counters (guardCount 1,
     * guardMirror 0), step is 116, guardMirror becomes 116, nextStep is 145, guardCount becomes
     * 17, and 145 is odd, so no exception.
     */
    fun submitValue(value: String?) {
        val zero = 2 % 2
        val step = guardCount + 115
        guardMirror = step % 128
        val parity = step % 2
        targetHolder.submit(value)
        val nextStep = guardMirror + 29
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both branches call targetHolder.replace, so the value is replaced whatever the parity; only
     * an even step adds the NullPointerException afterwards. With guardMirror 0, step is 55, odd,
     * so the call returns and leaves guardCount at 55.
     */
    fun replaceValue(value: String?) {
        val zero = 2 % 2
        val step = guardMirror + 55
        guardCount = step % 128
        if (step % 2 == 0) {
            targetHolder.replace(value)
            throw NullPointerException()
        }
        targetHolder.replace(value)
    }

    /**
     * Resets the holder on both branches; an even step, such as guardMirror 5 giving 56, throws
     * ArithmeticException after the reset, and only the odd path goes on to set guardCount a
     * second time.
     */
    fun resetTarget() {
        val zero = 2 % 2
        val step = guardMirror + 51
        guardCount = step % 128
        if (step % 2 == 0) {
            targetHolder.reset()
            throw ArithmeticException()
        } else {
            targetHolder.reset()
        }
        val nextStep = guardMirror + 57
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Has no parity check of its own; it passes the holder, inside a one-element array, to the
     * static TargetHolder.invokeIndirect together with two fixed integers and the holder's
     * identity hash.
     */
    fun refreshTarget() {
        val zero = 2 % 2
        val step = guardCount + 111
        guardMirror = step % 128
        val parity = step % 2
        val holder = targetHolder
        // The identity hash is looked up through reflection before the indirect call.
        val identityHash = Class.forName("java.lang.System")
            .getMethod("identityHashCode", Any::class.java)
            .invoke(null, holder) as Int
        // The hash is taken from the same object placed in the array; any exception from the
        // reflective lookup or invoke leaves invokeIndirect uncalled.
        TargetHolder.invokeIndirect(arrayOf<Any>(holder), -810322474, 810322474, identityHash)
        val nextStep = guardMirror + 87
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Collects each entry's id as a string into a list presized to items.size and submits the
     * whole list in one submitAll call; an empty items list skips the loop and submits an empty
     * list.
     */
    override fun onEntriesChanged(items: List<ListEntry>) {
        val zero = 2 % 2
        val holder = targetHolder
        val ids = ArrayList<String>(items.size)
        val iterator = items.iterator()
        val step = guardMirror + 31
        guardCount = step % 128
        val parity = step % 2
        // guardCount is not changed inside the loop, so loopStep is the same on every pass and the
        // parity is decided once: either the first pass adds one id and throws before submitAll is
        // reached, or no pass throws. For example, guardCount 4 gives 63, odd, so the call throws
        // after one id.
        while (iterator.hasNext()) {
            val loopStep = guardCount + 59
            guardMirror = loopStep % 128
            if (loopStep % 2 != 0) {
                ids.add(iterator.next().id.toString())
                throw NullPointerException()
            }
            ids.add(iterator.next().id.toString())
        }
        holder.submitAll(ids)
    }

    /**
     * Like every override below, it runs the interface's default handler through super first, so
     * that handler has run even on calls that end in an exception. With guardCount at its starting
     * 1, step is 98, even, so nothing is thrown.
     */
    override fun onVolumeChanged(volume: Float) {
        val zero = 2 % 2
        val step = guardCount + 97
        guardMirror = step % 128
        val parity = step % 2
        super.onVolumeChanged(volume)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Has no throw of its own; guardCount is set twice, and the second value, guardMirror plus 27,
     * overwrites the first.
     */
    override fun onCuesChanged(cues: CueData) {
        val zero = 2 % 2
        val step = guardMirror + 29
        guardCount = step % 128
        val parity = step % 2
        super.onCuesChanged(cues)
        val nextStep = guardMirror + 27
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Sets guardCount from guardMirror, then guardMirror from that new guardCount, and never
     * throws; from guardMirror 0 the counters end at guardCount 81 and guardMirror 34.
     */
    override fun onPlaybackSettingsChanged(settings: PlaybackSettings) {
        val zero = 2 % 2
        val step = guardMirror + 81
        guardCount = step % 128
        val parity = step % 2
        super.onPlaybackSettingsChanged(settings)
        val nextStep = guardCount + 81
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * step and nextStep both come from the unchanged guardCount and differ by 78, an even number,
     * so the ArithmeticException is thrown exactly when step is odd; with guardCount 1 they are 26
     * and 104, both even, so it returns.
     */
    override fun onTrackInfoChanged(info: TrackInfo) {
        val zero = 2 % 2
        val step = guardCount + 25
        guardMirror = step % 128
        val parity = step % 2
        super.onTrackInfoChanged(info)
        val nextStep = guardCount + 103
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * An odd step throws NullPointerException and an even nextStep throws ArithmeticException.
     * From guardCount 1, step is 40 (even) and nextStep is 40 plus 73, 113 (odd), so neither
     * fires.
     */
    override fun onTimelineChanged(timeline: TimelineData, reason: Int) {
        val zero = 2 % 2
        val step = guardCount + 39
        guardMirror = step % 128
        val parity = step % 2
        super.onTimelineChanged(timeline, reason)
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = guardMirror + 73
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException()
        }
    }

    /**
     * width and height pass unchanged to the default handler; no throw is coded here.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        val zero = 2 % 2
        val step = guardMirror + 41
        guardCount = step % 128
        val parity = step % 2
        super.onSurfaceSizeChanged(width, height)
        val nextStep = guardMirror + 45
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * nextStep is built from the guardCount just set by this call; with guardMirror 0, guardCount
     * becomes 25 and nextStep 48, even, so no NullPointerException.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        val zero = 2 % 2
        val step = guardMirror + 25
        guardCount = step % 128
        val parity = step % 2
        super.onLoadingChanged(isLoading)
        val nextStep = guardCount + 23
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        val zero = 2 % 2
        val step = guardCount + 39
        guardMirror = step % 128
        val parity = step % 2
        super.onPlayingChanged(isPlaying)
        val nextStep = guardMirror + 103
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Throws when step is even, the reverse of the overrides that test parity != 0; with
     * guardMirror 0, step is 111, odd, so it goes on to set guardMirror to 214 modulo 128, which
     * is 86.
     */
    override fun onSeekBackIncrementChanged(incrementMs: Long) {
        val zero = 2 % 2
        val step = guardMirror + 111
        guardCount = step % 128
        val parity = step % 2
        super.onSeekBackIncrementChanged(incrementMs)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = guardCount + 103
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * From guardCount 1, step is 12 (even, passing the first check) and nextStep is 12 plus 101,
     * 113 (odd, passing the second).
     */
    override fun onSeekForwardIncrementChanged(incrementMs: Long) {
        val zero = 2 % 2
        val step = guardCount + 11
        guardMirror = step % 128
        val parity = step % 2
        super.onSeekForwardIncrementChanged(incrementMs)
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = guardMirror + 101
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With guardCount 1, step is 2, even, so the first check lets the call continue.
     */
    override fun onPlaybackStateChanged(state: Int) {
        val zero = 2 % 2
        val step = guardCount + 1
        guardMirror = step % 128
        val parity = step % 2
        super.onPlaybackStateChanged(state)
        if (parity != 0) {
            throw ArithmeticException()
        }
        val nextStep = guardCount + 53
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw ArithmeticException()
        }
    }

    override fun onRenderedFirstFrame() {
        val zero = 2 % 2
        val step = guardCount + 91
        guardMirror = step % 128
        val parity = step % 2
        super.onRenderedFirstFrame()
        val nextStep = guardCount + 89
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * All three arguments go unchanged to the default handler; from guardCount 1, step is 102 and
     * nextStep 102 plus 77, 179, odd, so no NullPointerException and guardCount ends at 51.
     */
    override fun onPositionDiscontinuity(
        oldPosition: PlayerHandle.Position,
        newPosition: PlayerHandle.Position,
        reason: Int
    ) {
        val zero = 2 % 2
        val step = guardCount + 101
        guardMirror = step % 128
        val parity = step % 2
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        val nextStep = guardMirror + 77
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A single check follows the default handler; guardMirror 0 gives step 7, odd, so it returns.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {
        val zero = 2 % 2
        val step = guardMirror + 7
        guardCount = step % 128
        val parity = step % 2
        super.onRepeatModeChanged(repeatMode)
        if (parity == 0) {
            throw ArithmeticException()
        }
    }

    override fun onMediaMetadataChanged(metadata: MetadataInfo) {
        val zero = 2 % 2
        val step = guardCount + 89
        guardMirror = step % 128
        val parity = step % 2
        super.onMediaMetadataChanged(metadata)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        val zero = 2 % 2
        val step = guardMirror + 75
        guardCount = step % 128
        val parity = step % 2
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = guardMirror + 115
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * The error reaches only the default handler, never targetHolder; with guardMirror 0,
     * guardCount becomes 125 and nextStep 162, even, so no NullPointerException follows.
     */
    override fun onPlayerError(error: PlaybackException) {
        val zero = 2 % 2
        val step = guardMirror + 125
        guardCount = step % 128
        val parity = step % 2
        super.onPlayerError(error)
        val nextStep = guardCount + 37
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException) {
        val zero = 2 % 2
        val step = guardMirror + 59
        guardCount = step % 128
        val parity = step % 2
        super.onPlayerErrorChanged(error)
        if (parity == 0) {
            throw ArithmeticException()
        }
        val nextStep = guardCount + 3
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        val zero = 2 % 2
        val step = guardMirror + 21
        guardCount = step % 128
        val parity = step % 2
        super.onPlaybackSuppressionReasonChanged(reason)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        val zero = 2 % 2
        val step = guardMirror + 105
        guardCount = step % 128
        val parity = step % 2
        super.onAudioSessionIdChanged(audioSessionId)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSizeData) {
        val zero = 2 % 2
        val step = guardMirror + 43
        guardCount = step % 128
        val parity = step % 2
        super.onVideoSizeChanged(videoSize)
        val nextStep = guardCount + 17
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * guardCount 1 gives step 112, even, so the first check passes.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val zero = 2 % 2
        val step = guardCount + 111
        guardMirror = step % 128
        val parity = step % 2
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = guardCount + 77
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onTracksChanged(tracks: TrackGroupsData) {
        val zero = 2 % 2
        val step = guardMirror + 25
        guardCount = step % 128
        val parity = step % 2
        super.onTracksChanged(tracks)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both checks read the same guardMirror, and 83 minus 47 is even, so step and nextStep share a
     * parity; with guardMirror 0 they are 47 and 83, both odd, and the call returns.
     */
    override fun onPlaylistMetadataChanged(metadata: MetadataInfo) {
        val zero = 2 % 2
        val step = guardMirror + 47
        guardCount = step % 128
        val parity = step % 2
        super.onPlaylistMetadataChanged(metadata)
        if (parity == 0) {
            throw ArithmeticException()
        }
        val nextStep = guardMirror + 83
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItemData, reason: Int) {
        val zero = 2 % 2
        val step = guardCount + 39
        guardMirror = step % 128
        val parity = step % 2
        super.onMediaItemTransition(mediaItem, reason)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun onMaxSeekToPreviousPositionChanged(positionMs: Long) {
        val zero = 2 % 2
        val step = guardCount + 63
        guardMirror = step % 128
        val parity = step % 2
        super.onMaxSeekToPreviousPositionChanged(positionMs)
        if (parity != 0) {
            throw ArithmeticException()
        }
    }

    override fun onShuffleModeChanged(enabled: Boolean) {
        val zero = 2 % 2
        val step = guardMirror + 57
        guardCount = step % 128
        val parity = step % 2
        super.onShuffleModeChanged(enabled)
        if (parity == 0) {
            throw ArithmeticException()
        }
    }

    /**
     * With guardMirror 0, guardCount becomes 37 and nextStep 82, even, so no NullPointerException.
     */
    override fun onSkipSilenceChanged(enabled: Boolean) {
        val zero = 2 % 2
        val step = guardMirror + 37
        guardCount = step % 128
        val parity = step % 2
        super.onSkipSilenceChanged(enabled)
        val nextStep = guardCount + 45
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Never throws; guardMirror is written twice from the same guardCount, so only guardCount plus
     * 21 remains.
     */
    override fun onAvailabilityChanged(available: Boolean) {
        val zero = 2 % 2
        val step = guardCount + 107
        guardMirror = step % 128
        val parity = step % 2
        super.onAvailabilityChanged(available)
        val nextStep = guardCount + 21
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Receives the batched events together with the player that raised them and only forwards both
     * to the default handler; from guardCount 1, guardMirror ends at 120, even, so no
     * ArithmeticException.
     */
    override fun onEvents(player: PlayerHandle, events: PlayerHandle.Events) {
        val zero = 2 % 2
        val step = guardCount + 57
        guardMirror = step % 128
        val parity = step % 2
        super.onEvents(player, events)
        val nextStep = guardCount + 119
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw ArithmeticException()
        }
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        val zero = 2 % 2
        val step = guardMirror + 89
        guardCount = step % 128
        val parity = step % 2
        super.onDeviceVolumeChanged(volume, muted)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfoData) {
        val zero = 2 % 2
        val step = guardMirror + 77
        guardCount = step % 128
        val parity = step % 2
        super.onDeviceInfoChanged(deviceInfo)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = guardMirror + 107
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException()
        }
    }

    override fun onAudioAttributesChanged(attributes: AudioAttributesData) {
        val zero = 2 % 2
        val step = guardCount + 69
        guardMirror = step % 128
        val parity = step % 2
        super.onAudioAttributesChanged(attributes)
        val nextStep = guardMirror + 1
        guardCount = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun onAvailableCommandsChanged(commands: PlayerHandle.Commands) {
        val zero = 2 % 2
        val step = guardMirror + 105
        guardCount = step % 128
        val parity = step % 2
        super.onAvailableCommandsChanged(commands)
        val nextStep = guardCount + 69
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * guardCount 1 gives step 14, even, so the call returns normally.
     */
    override fun onTrackSelectionSettingsChanged(settings: TrackSelectionSettings) {
        val zero = 2 % 2
        val step = guardCount + 13
        guardMirror = step % 128
        val parity = step % 2
        super.onTrackSelectionSettingsChanged(settings)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Guard counters advanced on every call; some parities make a call throw.
        private var guardCount: Int = 1
        /**
         * Every write stores a non-negative sum modulo 128, so both counters stay within 0 to 127
         * and the additions cannot overflow Int.
         */
        private var guardMirror: Int = 0
    }
}
