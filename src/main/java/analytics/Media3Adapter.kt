/*
 * Bridges a Media3-based player to the analytics PlayerAdapter by turning player callbacks into
 * the base adapter's fire* events. Playback state changes, play/pause changes, position
 * discontinuities and errors each map to start, join, buffer, seek, pause, resume, stop or error
 * events. Getters read live values from the wrapped player and fall back to statsListener or the
 * superclass when a value is missing. A PlayheadMonitor polls every 100 ms to detect join when
 * startOnReady is off, and a one-shot Timer can suppress the next buffering event after an
 * automatic transition. Every fireStop clears the cached playheads and the stats listener's
 * counters.
 */
package analytics

import android.media.MediaCodec
import android.media.MediaDrm
import android.os.Build
import android.view.KeyEvent
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import o.CipherRuntime
import o.CipherState

open class Media3Adapter(
    player: PlayerWrapper
) : PlayerAdapter<PlayerWrapper>(player), PlayerApi.Listener {

    /**
     * Consulted by getThroughput before statsListener, and only while the current video bitrate is
     * positive.
     */
    var throughputProvider: ThroughputProvider? = null

    /**
     * Receives the current media index after every reportPlayhead stop; only this class can assign
     * it.
     */
    var playheadListener: PlayheadListener? = null
        private set

    /**
     * Last position in seconds read outside ads; during an ad getPlayhead returns it unchanged, so
     * the reported playhead holds still.
     */
    private var currentPlayhead: Double = 0.0
    /**
     * Baseline saved at each non-removal discontinuity; the monitor detects join once the playhead
     * moves past it.
     */
    private var lastPlayhead: Double = 0.0
    /**
     * Created in registerListeners and cleared in unregisterListeners, so every use is null-safe.
     */
    private var sizeSampler: PlayheadMonitor? = null
    /**
     * Set after any player error so that the following STATE_IDLE does not fire a second stop;
     * onIdle clears it.
     */
    private var errorOccurred: Boolean = false
    /**
     * When true, removal discontinuities never call reportPlayhead.
     */
    private var playheadReportSuppressed: Boolean = false
    /**
     * Consumed by the next removal discontinuity, which then skips its report once.
     */
    private var skipNextPlayheadReport: Boolean = false
    /**
     * Volatile because the timer thread clears it while player callbacks read and clear it on
     * another thread.
     */
    @Volatile
    private var skipNextBuffer: Boolean = false
    /**
     * Media index saved at each fireStart; a discontinuity landing on a different index ends the
     * view with reportPlayhead.
     */
    private var lastMediaIndex: Int = 0
    /**
     * The error fields hold the latest error; handlers add keys to errorMetadata before it is
     * serialised into the fired event.
     */
    private var errorClassName: String? = null
    private var errorCode: String? = null
    private var errorMetadata: JSONObject? = null
    private var statsListener: StatsListener? = null
    /**
     * Only one window is active at a time: skipNextBufferInsideTimePeriod cancels any earlier
     * timer before scheduling a new one.
     */
    private var skipBufferTimer: Timer? = null

    // HDCP levels as reported by MediaDrm
    private val hdcpNone = 1
    private val hdcpNoDigitalOutput = Int.MAX_VALUE
    private val hdcpV1 = 2
    private val hdcpV2 = 3
    private val hdcpV21 = 4
    private val hdcpV22 = 5
    private val hdcpV23 = 6
    /**
     * Used for any hdcpLevel property string not matched below, on API levels under 28.
     */
    private var hdcpUnknown = 0

    /**
     * The buffer parameter carries the current media index, not a buffer value.
     */
    fun interface PlayheadListener {
        fun onPlayheadReported(buffer: Int)
    }

    /**
     * Runs during construction, so subclass overrides of registerListeners or addPlayerListeners
     * execute before the subclass's own property initialisers.
     */
    init {
        registerListeners()
    }

    /**
     * Base listeners go first, then the player listeners, then a fresh playhead monitor.
     */
    override fun registerListeners() {
        super.registerListeners()
        addPlayerListeners()
        sizeSampler = createPlayheadMonitor()
    }

    /**
     * Tears down in reverse order of registerListeners.
     */
    override fun unregisterListeners() {
        removePlayerListeners()
        sizeSampler = null
        super.unregisterListeners()
    }

    /**
     * StatsListener is only attached when SDK_INT is above 23; otherwise statsListener stays null,
     * and the stats-based getters return null or the superclass value.
     */
    protected open fun addPlayerListeners() {
        getPlayer()?.addListener(this)
        if (DeviceUtil.SDK_INT > 23) {
            val listener = StatsListener(this)
            statsListener = listener
            getPlayer()?.addAnalyticsListener(listener)
        }
    }

    /**
     * Detaches both listeners that addPlayerListeners may have attached.
     */
    protected open fun removePlayerListeners() {
        getPlayer()?.removeListener(this)
        statsListener?.let { listener ->
            getPlayer()?.removeAnalyticsListener(listener)
        }
    }

    /**
     * Reports false when there is no player.
     */
    open fun isPlayingAd(): Boolean {
        return getPlayer()?.isPlayingAd() ?: false
    }

    open fun getCurrentMediaIndex(): Int? {
        return getPlayer()?.getCurrentMediaIndex()
    }

    override fun getPlayerVersion(): String {
        // Reads a static String field by reflection; get(null) works only because the field is
        // static.
        return PlayerLibraryInfo::class.java.getDeclaredField("accessgetALLcp").get(null) as String
    }

    /**
     * Live streams always report -1.0. Otherwise the position is converted from milliseconds, e.g.
     * 12500 ms becomes 12.5. During an ad the cached value is returned instead.
     */
    override fun getPlayhead(): Double? {
        if (getIsLive()) {
            return -1.0
        }
        if (!isPlayingAd()) {
            getPlayer()?.let { currentPlayhead = it.getCurrentPosition() / 1000.0 }
            return currentPlayhead
        }
        return currentPlayhead
    }

    override fun getDuration(): Double? {
        val duration = getPlayer()?.getDuration()
        // -9223372036854775807 marks an unset time
        return if (duration != null && duration != -9223372036854775807L) {
            // E.g. 90000 ms becomes 90.0 seconds.
            duration / 1000.0
        } else {
            super.getDuration()
        }
    }

    /**
     * The superclass value survives only when the bitrate is null or not positive. With a positive
     * bitrate, the provider's value is used, then the stats bandwidth; if both are null, the
     * result is null.
     */
    override fun getThroughput(): Long? {
        var throughput = super.getThroughput()
        val bitrate = getBitrate()?.takeIf { it > 0L }
        if (bitrate != null) {
            throughput = throughputProvider?.getThroughput()
            if (throughput == null) {
                throughput = statsListener?.getBandwidth()
            }
        }
        return throughput
    }

    override fun getBitrate(): Long? = getPlayer()?.getVideoFormat()?.bitrate?.toLong()

    override fun getTotalBytes(): Long? = statsListener?.getTotalBytes() ?: super.getTotalBytes()

    /**
     * While paused, the speed is ignored and the superclass playrate is returned.
     */
    override fun getPlayrate(): Double {
        val speed = getPlayer()?.getPlaybackSpeed()?.speed?.toDouble()
        val playrate = if (!getFlags().isPaused()) speed else null
        return playrate ?: super.getPlayrate()
    }

    /**
     * Returns null without a video format; an unknown bitrate is passed as 0.0.
     */
    override fun getRendition(): String? {
        val format = getPlayer()?.getVideoFormat() ?: return null
        return RenditionFormatter.buildRendition(format.width, format.height, getBitrate()?.toDouble() ?: 0.0)
    }

    /**
     * With no entry or uri, Kotlin's toString on null yields the text "null" rather than a null
     * result.
     */
    override fun getResource(): String = getPlayer()?.getCurrentMediaEntry()?.localInfo?.uri.toString()

    override fun getTitle(): String = getPlayer()?.getCurrentMediaEntry()?.mediaInfo?.title.toString()

    override fun getIsLive(): Boolean = getPlayer()?.isLive() ?: false

    override fun getFramesPerSecond(): Double? = getPlayer()?.getVideoFormat()?.frameRate?.toDouble()

    override fun getDroppedFrames(): Int? = statsListener?.getDroppedFrames()

    override fun getVolume(): Double? = getPlayer()?.getVolume()?.toDouble()

    /**
     * Yields "6.8.2-Media3".
     */
    override fun getVersion(): String = "6.8.2-" + getPlayerName()

    override fun getPlayerName(): String = "Media3"

    override fun getVideoCodec(): String? = statsListener?.getVideoCodec() ?: super.getVideoCodec()

    override fun getAudioCodec(): String? = statsListener?.getAudioCodec() ?: super.getAudioCodec()

    override fun getContainerFormat(): String? = statsListener?.getContainerFormat() ?: super.getContainerFormat()

    /**
     * Each state's handler runs before the log message is built; unknown states are only logged.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        AdapterLog.debug(
            when (playbackState) {
                Player.STATE_IDLE -> {
                    onIdle()
                    "onPlaybackStateChanged: " + "STATE_IDLE"
                }

                Player.STATE_BUFFERING -> {
                    onBuffering()
                    "onPlaybackStateChanged: " + "STATE_BUFFERING"
                }

                Player.STATE_READY -> {
                    onReady()
                    "onPlaybackStateChanged: " + "STATE_READY"
                }

                Player.STATE_ENDED -> {
                    onEnded()
                    "onPlaybackStateChanged: " + "STATE_ENDED"
                }

                else -> "onPlaybackStateChanged: "
            }
        )
    }

    /**
     * Records the cause's class, a code formatted as name plus number (e.g. errorCodeName X with
     * code 5 gives "X (5)"), and JSON metadata with the message and stack trace. The stack trace
     * is capped at 10,000 characters. The cause type then decides the report:
     * BehindLiveWindowException and invalid HTTP response codes are non-fatal, and every other
     * case is fatal.
     */
    override fun onPlayerError(throwable: PlaybackException) {
        errorClassName = throwable.cause?.javaClass?.name
        errorCode = buildString {
            append(throwable.errorCodeName)
            append(" (")
            append(throwable.errorCode)
            append(')')
        }
        errorMetadata = JSONObject().apply {
            put("error.message", throwable.message)
            put("error.trace", throwable.stackTraceToString().take(10_000))
        }

        if (throwable is ExoPlaybackException) {
            // InvalidResponseCodeException is a subclass of HttpDataSourceException, so it must be
            // matched first or it would be reported as a fatal data source error.
            when (val causeThrowable = throwable.cause) {
                is HttpDataSource.InvalidResponseCodeException -> handleInvalidResponseCode(causeThrowable)
                is HttpDataSource.HttpDataSourceException -> handleHttpDataSourceError(causeThrowable)
                is UnrecognizedInputFormatException -> handleUnrecognizedInputFormat(causeThrowable)
                is BehindLiveWindowException -> fireError(errorClassName, errorCode, errorMetadata.toString())
                is MediaCodecRenderer.DecoderInitializationException -> handleDecoderInitialization(causeThrowable)
                is MediaCodecDecoderException -> handleDecoderError(causeThrowable)
                is MediaCodec.CryptoException -> handleCryptoError(causeThrowable)
                is ExoTimeoutException -> handleTimeout(throwable)
                else -> fireFatalError(errorClassName, errorCode, errorMetadata.toString())
            }
        } else {
            // Errors that are not ExoPlaybackException are always reported as fatal.
            fireFatalError(errorClassName, errorCode, errorMetadata.toString())
        }
        // Set after firing so that the idle state Media3 enters after an error skips fireStop.
        errorOccurred = true
        AdapterLog.debug("onPlayerError: $throwable")
    }

    /**
     * Adds codec and diagnostic details only when present, then reports a fatal error.
     */
    private fun handleDecoderError(e: MediaCodecDecoderException) {
        val codecInfo = e.codecInfo
        if (codecInfo != null) {
            errorMetadata?.put("codecInfo", codecInfo)
        }
        val diagnosticInfo = e.diagnosticInfo
        if (diagnosticInfo != null) {
            errorMetadata?.put("diagnosticInfo", diagnosticInfo)
        }
        fireFatalError(errorClassName, errorCode, errorMetadata.toString())
    }

    /**
     * Adds the same details as handleDecoderError plus the mime type and whether a secure decoder
     * was required.
     */
    private fun handleDecoderInitialization(e: MediaCodecRenderer.DecoderInitializationException) {
        val codecInfo = e.codecInfo
        if (codecInfo != null) {
            errorMetadata?.put("codecInfo", codecInfo)
        }
        val diagnosticInfo = e.diagnosticInfo
        if (diagnosticInfo != null) {
            errorMetadata?.put("diagnosticInfo", diagnosticInfo)
        }
        errorMetadata?.put("mimeType", e.mimeType)
        errorMetadata?.put("secureDecoderRequired", e.secureDecoderRequired)
        fireFatalError(errorClassName, errorCode, errorMetadata.toString())
    }

    /**
     * Replaces the code with the matching CryptoErrorCode name and the raw code; with no match the
     * name renders as "null". For insufficient output protection it also records the Widevine HDCP
     * level.
     */
    private fun handleCryptoError(e: MediaCodec.CryptoException) {
        val event = CryptoErrorCode.values().firstOrNull { it.getCode() == e.errorCode }
        errorCode = "${event?.name} (${e.errorCode})"
        if (e.errorCode == MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION) {
            try {
                val drm = MediaDrm(DrmSchemes.WIDEVINE_UUID)
                // Below API 28 the level comes from the "hdcpLevel" property string mapped onto
                // the fields above; from API 28 the typed connectedHdcpLevel is used.
                val hdcpLevel = try { if (Build.VERSION.SDK_INT < 28) {
                    when (drm.getPropertyString("hdcpLevel")) {
                        "Disconnected" -> hdcpNoDigitalOutput
                        "HDCP-1.x" -> hdcpV1
                        "HDCP-2.0" -> hdcpV2
                        "HDCP-2.1" -> hdcpV21
                        "HDCP-2.2" -> hdcpV22
                        "HDCP-2.3" -> hdcpV23
                        "Unprotected" -> hdcpNone
                        "HDCP-2" -> hdcpV2
                        else -> hdcpUnknown
                    }
                } else {
                    // Falls back to 0 if the query throws.
                    runCatching { drm.connectedHdcpLevel }.getOrDefault(0)
                } } finally {
                    // Releases the MediaDrm on every path, including exceptions thrown while
                    // reading the level.
                    drm.release()
                }
                // Any exception from creating or querying MediaDrm skips this line, so the
                // metadata simply lacks hdcpLevel.
                errorMetadata?.put("hdcpLevel", hdcpLevel)
            } catch (ignored: Exception) {
                // the HDCP level is optional error metadata
            }
        }
        fireFatalError(errorClassName, errorCode, errorMetadata.toString())
    }

    /**
     * The code becomes the error code name plus the timeout operation, e.g. "NAME (2)"; the field
     * is updated to match what is fired.
     */
    private fun handleTimeout(e: ExoPlaybackException) {
        val timeout = e.cause as? ExoTimeoutException
        val operation = timeout?.timeoutOperation
        val code = "${e.errorCodeName} ($operation)"
        errorCode = code
        fireFatalError(errorClassName, code, errorMetadata.toString())
    }

    /**
     * Adds the unrecognised input's uri before reporting a fatal error.
     */
    private fun handleUnrecognizedInputFormat(e: UnrecognizedInputFormatException) {
        errorMetadata?.put("uri", e.uri)
        fireFatalError(errorClassName, errorCode, errorMetadata.toString())
    }

    /**
     * Non-fatal: adds the request uri, any response message and the status code.
     */
    private fun handleInvalidResponseCode(e: HttpDataSource.InvalidResponseCodeException) {
        val uri = e.dataSpec?.uri
        errorMetadata?.put("dataSpec.uri", uri)
        val responseMessage = e.responseMessage
        if (responseMessage != null) {
            errorMetadata?.put("responseMessage", responseMessage)
        }
        errorMetadata?.put("responseCode", e.responseCode)
        fireError(errorClassName, errorCode, errorMetadata.toString())
    }

    /**
     * The three known types are all fatal and differ only in the recorded type label. Any other
     * type fires nothing, though onPlayerError still sets errorOccurred.
     */
    private fun handleHttpDataSourceError(e: HttpDataSource.HttpDataSourceException) {
        val uri = e.dataSpec.uri
        errorMetadata?.put("dataSpec.uri", uri)
        when (e.type) {
            HttpDataSource.HttpDataSourceException.TYPE_OPEN -> {
                errorMetadata?.put("HttpDataSourceException.type", "OPEN")
                fireFatalError(errorClassName, errorCode, errorMetadata.toString())
            }

            HttpDataSource.HttpDataSourceException.TYPE_READ -> {
                errorMetadata?.put("HttpDataSourceException.type", "READ")
                fireFatalError(errorClassName, errorCode, errorMetadata.toString())
            }

            HttpDataSource.HttpDataSourceException.TYPE_CLOSE -> {
                errorMetadata?.put("HttpDataSourceException.type", "CLOSE")
                fireFatalError(errorClassName, errorCode, errorMetadata.toString())
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: PlayerApi.Position,
        newPosition: PlayerApi.Position,
        reason: Int
    ) {
        AdapterLog.debug(
            "onPositionDiscontinuity: reason - $reason, oldPosition - ${oldPosition.positionMs}, newPosition - ${newPosition.positionMs}"
        )

        val mediaIndex = getCurrentMediaIndex()
        // An unknown index, or one different from the index saved at the last start, ends the
        // current view.
        if (mediaIndex == null || mediaIndex != lastMediaIndex) reportPlayhead()

        // Removals report at most once, and not at all when suppressed; skipNextPlayheadReport
        // absorbs exactly one removal.
        if (reason == Player.DISCONTINUITY_REASON_REMOVE) {
            if (!playheadReportSuppressed) {
                if (skipNextPlayheadReport) {
                    skipNextPlayheadReport = false
                } else {
                    reportPlayhead()
                }
            }
        }

        // The matching seek end fires from onReady.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            fireSeekBegin()
        }

        // With startOnReady, the buffering that follows an automatic transition within the next
        // second is not reported.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            val options = getAdapterOptions()
            if (options != null && options.startOnReady) {
                skipNextBufferInsideTimePeriod()
            }
        }

        // For every reason except removal, a start is ensured, the join baseline is saved and the
        // monitor's next tick is skipped.
        if (reason != Player.DISCONTINUITY_REASON_REMOVE) {
            fireStartIfNotAd()
            getPlayhead()?.let { lastPlayhead = it }
            sizeSampler?.skipNextTick()
        }
    }

    /**
     * Fires stop with a one-entry bundle whose "playhead" value comes from decodeString; fireStop
     * also resets cached values. The listener is then told the current index.
     */
    private fun reportPlayhead() {
        val playHead: MutableMap<String, String> = LinkedHashMap()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(47628 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf('\u32a9', '\u88b8'), decoded)
        playHead["playhead"] = (decoded[0] as String).intern()
        fireStop(playHead)

        val mediaIndex = getCurrentMediaIndex()
        if (mediaIndex != null) {
            playheadListener?.onPlayheadReported(mediaIndex)
        }
    }

    /**
     * Fires start only when playback is requested. Buffer begin is not reported during ads or
     * inside a skip window. The skip flag is cleared on every path.
     */
    protected open fun onBuffering() {
        val player = getPlayer()
        if (player != null && player.getPlayWhenReady()) fireStartIfNotAd()

        if (!isPlayingAd()) {
            if (skipNextBuffer) {
                skipNextBuffer = false
                return
            }
            fireBufferBegin()
        }

        skipNextBuffer = false
    }

    protected open fun onEnded() {
        fireStop()
    }

    /**
     * Skips stop right after an error, since the error path has already reported it.
     */
    protected open fun onIdle() {
        if (!errorOccurred) fireStop()
        errorOccurred = false
    }

    /**
     * Start only fires here with startOnReady. Join, seek end and buffer end follow in that order
     * on every ready state.
     */
    protected open fun onReady() {
        val options = getAdapterOptions()
        if (options != null && options.startOnReady) fireStart()
        fireJoin()
        fireSeekEnd()
        fireBufferEnd()
    }

    /**
     * The buffer parameter is playWhenReady; ads produce no pause or resume events.
     */
    override fun onPlayWhenReadyChanged(buffer: Boolean, reason: Int) {
        if (!isPlayingAd()) {
            if (buffer) {
                fireStartIfNotAd()
                fireResume()
            } else {
                firePause()
            }
        }

        AdapterLog.debug("onPlayWhenReadyChanged: playWhenReady - $buffer, reason - $reason")
    }

    private fun fireStartIfNotAd() {
        if (!isPlayingAd()) {
            fireStart()
        }
    }

    /**
     * Sets the skip flag and clears it on a timer thread after duration milliseconds (default
     * 1000). The timer is not a daemon thread and cancels itself after running.
     */
    fun skipNextBufferInsideTimePeriod(duration: Long = 1000L) {
        skipBufferTimer?.cancel()
        skipBufferTimer = null
        skipNextBuffer = true
        AdapterLog.debug("Skip Next Buffer inside TimePeriod: $duration")
        skipBufferTimer = Timer("skipNextBufferPeriodTask", false).also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    skipNextBuffer = false
                    it.cancel()
                }
            }, duration)
        }
    }

    /**
     * Saves the media index before the base start, so later discontinuities can detect an item
     * change.
     */
    override fun fireStart(eventBundle: Map<String, String>) {
        getCurrentMediaIndex()?.also { lastMediaIndex = it }
        super.fireStart(eventBundle)
        sizeSampler?.skipNextTick()
    }

    /**
     * Join is never reported while an ad plays.
     */
    override fun fireJoin(eventBundle: Map<String, String>) {
        if (!isPlayingAd()) {
            super.fireJoin(eventBundle)
        }
    }

    /**
     * Resetting after the base stop keeps the stop event's values intact and starts the next view
     * from zero.
     */
    override fun fireStop(eventBundle: Map<String, String>) {
        super.fireStop(eventBundle)
        resetValues()
    }

    /**
     * Only acts when options exist and startOnReady is off. A VOD playhead moving from a baseline
     * of 30.0 to 30.1 triggers join detection. Live playheads are always -1.0, which never exceeds
     * a baseline of 0.0 or -1.0, so live content relies on STATE_READY instead.
     */
    private fun createPlayheadMonitor(): PlayheadMonitor {
        return PlayheadMonitor(object : PlayheadMonitor.Callback {
            override fun onProgress(elapsed: Long) {
                val options = getAdapterOptions() ?: return
                if (options.startOnReady) return

                // the playhead moved past the position saved at the last discontinuity
                val playhead = getPlayhead()
                if (playhead != null && playhead > lastPlayhead) {
                    detectJoin()
                }
                if (getIsLive()) {
                    val player = getPlayer()
                    if (player != null && player.getPlaybackState() == Player.STATE_READY) {
                        detectJoin()
                    }
                }
            }
        }, 100L)
    }

    /**
     * Join fires only if started and not yet joined. The monitor is stopped either way, so polling
     * ends at the first tick that reaches here.
     */
    private fun detectJoin() {
        if (getFlags().isStarted() && !getFlags().isJoined()) {
            fireJoin()
            AdapterLog.debug("Detected join time at playhead: ${getPlayhead()}")
            sizeSampler?.stop()
            return
        }
        sizeSampler?.stop()
    }

    /**
     * Clears both playheads so the next view's join baseline starts at zero.
     */
    private fun resetValues() {
        lastPlayhead = 0.0
        currentPlayhead = 0.0
        statsListener?.reset()
    }

    /**
     * The callbacks below are required by the listener interface and intentionally do nothing.
     */
    override fun onVolumeChanged(volume: Float) {}

    override fun onCues(cues: CueBundle) {}

    override fun onMetadata(metadata: StreamMetadata) {}

    override fun onTracksChanged(tracks: TrackGroupSet) {}

    override fun onTimelineChanged(timeline: PlaybackTimeline, reason: Int) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onSeekBackIncrementChanged(incrementMs: Long) {}

    override fun onSeekForwardIncrementChanged(incrementMs: Long) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onMediaMetadataChanged(mediaInfo: MediaInfo) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onPlaybackSpeedChanged(speed: PlaybackSpeed) {}

    override fun onDeviceInfoChanged(info: OutputDeviceInfo) {}

    override fun onPlaylistMetadataChanged(mediaInfo: MediaInfo) {}

    override fun onMediaItemTransition(mediaEntry: MediaEntry?, reason: Int) {}

    override fun onMaxSeekToPreviousPositionChanged(positionMs: Long) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onShuffleModeEnabledChanged(enabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(enabled: Boolean) {}

    override fun onEvents(player: PlayerApi, events: PlayerApi.EventSet) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onVideoSizeChanged(size: VideoDimensions) {}

    override fun onCueList(cues: List<SubtitleCue>) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionSettings) {}

    override fun onAvailableCommandsChanged(commands: PlayerApi.CommandSet) {}

    override fun onAudioAttributesChanged(attributes: AudioSettings) {}

    companion object {
        /**
         * Combined by XOR with a second constant for every character processed in decodeString.
         */
        private const val STRING_KEY = 3070822302436845435L

        // Decodes an obfuscated string through the runtime cipher helpers and stores it in out[0]
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // The key is stored in the state before the first reflective call, and state.index
            // walks the input.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            try {
                state.index = 0
                // The loop body never changes state.index itself, so termination depends on the
                // reflective call made at the end of each iteration.
                while (state.index < chars.size) {
                    val index = state.index
                    // Each method is looked up once by reflection and cached in
                    // CipherRuntime.methodCache under a fixed integer key; later iterations and
                    // calls reuse it.
                    var mixMethod = CipherRuntime.methodCache[-1629093975]
                    if (mixMethod == null) {
                        mixMethod = (CipherRuntime.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-1629093975] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, chars[state.index].code, state, state) as Long
                    // Each value is the reflective result XORed with both constants.
                    values[index] = mixed xor (STRING_KEY xor 0x4f122820fd3855ffL)

                    var advanceMethod = CipherRuntime.methodCache[-96569409]
                    if (advanceMethod == null) {
                        advanceMethod = (CipherRuntime.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-96569409] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                // The second pass keeps only the low 16 bits of each value, via toInt().toChar().
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()

                    var advanceMethod = CipherRuntime.methodCache[-96569409]
                    if (advanceMethod == null) {
                        advanceMethod = (CipherRuntime.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-96569409] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause surfaces the underlying error.
                throw e.cause ?: e
            }
        }
    }
}
