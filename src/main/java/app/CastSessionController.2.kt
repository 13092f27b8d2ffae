/*
 * Bridges the app to Google Cast: start registers media route discovery and a session listener,
 * then re-syncs the receiver's active tracks whenever the subtitle locale or the audio language
 * list changes. Session callbacks keep castSession current and publish CastEvent values on a
 * replay-one shared flow. load sends media to the receiver and installs a status callback that
 * turns player state changes into idle and started events and resumes locked playback when it
 * pauses. Progress ticks are forwarded as whole seconds once playback has reached the playing
 * state. start must run before session callbacks can arrive, and close undoes its registrations,
 * ends the session and cancels the scope.
 */
package app

import android.content.Context
import android.net.Uri
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.TimeUnit

class CastSessionController @Injectable constructor(
    private val context: Context,
    private val castAvailability: CastAvailability,
    private val dispatchers: AppDispatchers,
    private val environment: AppEnvironment
) :
    SessionManagerListener<CastSession>, RemoteMediaClient.ProgressListener,
    Closeable {
    /**
     * When true, suppresses PlaybackIdle on the next idle status; it is cleared on every idle
     * status, on every idle-reason change and when the session ends.
     */
    private var hasPendingLoad: Boolean = false
    private var mediaCallback: RemoteMediaClient.Callback? = null
    /**
     * Set by load; while true, togglePlayback does nothing and a paused status makes the status
     * callback call play.
     */
    private var playbackLocked: Boolean = false
    /**
     * Turns true on the first playing status, which gates onProgressUpdated and stops
     * PlaybackStarted and syncTracks from repeating on later playing statuses.
     */
    private var reportProgress: Boolean = false
    private var castSession: CastSession? = null
    /**
     * Holds the last idle reason seen by the status callback, not a player state; it stays null
     * until the first status after load.
     */
    private var playerState: Int? = null
    /**
     * The locale and language collectors launched by start run here; close cancels it.
     */
    private var scope: CoroutineScope = CoroutineScope(dispatchers.scopeContext())

    /**
     * Lazy, so availability is checked once, on the first start or close; both return early when
     * it is false.
     */
    private val castEnabled by lazy { castAvailability.isAvailable() }

    private val currentLocale = MutableStateFlow<Locale?>(null)
    private val currentLanguages = MutableStateFlow<List<String>>(emptyList())
    private val localeReady = MutableStateFlow(true)
    val ready: StateFlow<Boolean> = localeReady.asStateFlow()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a late subscriber sees only the
     * newest event, e.g. after SessionStarted then Progress(5) it receives just Progress(5).
     */
    private val sessionEvents =
        MutableSharedFlow<CastEvent>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val sessionEventsShared: SharedFlow<CastEvent> = sessionEvents.asSharedFlow()

    /**
     * The callback is empty; registering it with the discovery flag in start is what keeps route
     * scanning active until close removes it.
     */
    private val routerCallback: MediaRouter.Callback = object : MediaRouter.Callback() {}
    private val router: MediaRouter = MediaRouter.getInstance(context)
    private val routeSelector = MediaRouteSelector.Builder()
        .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
        .build()

    fun start(withoutLamina: Boolean) {
        // Emitted before the availability check, so collectors see Initializing even when Cast is
        // unavailable.
        sessionEvents.tryEmit(CastEvent.Initializing)
        if (!castEnabled) {
            return
        }
        router.addCallback(routeSelector, routerCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        val castContext = CastContext.getSharedInstance(context)
        castContext.setReceiverApplicationId(receiverApplicationId(withoutLamina))
        castContext.sessionManager.addSessionManagerListener(this, CastSession::class.java)

        // A StateFlow emits its current value on collection, so each collector calls syncTracks
        // once at start, which returns early with no session; assigning an equal value later is
        // conflated and does not re-sync.
        currentLocale
            .onEach {
                syncTracks()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        currentLanguages
            .onEach {
                syncTracks()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    fun setSubtitleLocale(locale: Locale?) {
        currentLocale.value = locale
    }

    fun setAudioLanguages(preferences: AudioPreferences) {
        // The resulting codes are compared by exact string equality in isPreferredAudioTrack.
        currentLanguages.value = AudioLanguageMapper.toLanguageCodes(preferences)
    }

    // Activates the audio tracks matching the preferred languages and the text tracks matching the locale.
    private fun syncTracks() {
        val locale = currentLocale.value
        val languages = currentLanguages.value
        // Without a session or media info the method returns before calling setActiveMediaTracks,
        // leaving the receiver's selection unchanged.
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        val activeTrackIds = ArrayList<Long>()
        val tracks = remoteMediaClient.mediaInfo?.mediaTracks ?: return
        for (track in tracks) {
            if (track != null) {
                if (isPreferredAudioTrack(languages, track) || isSubtitleTrack(locale, track)) {
                    activeTrackIds.add(track.id)
                }
            }
        }
        // The list is sent as-is even when empty, e.g. with a null locale and no matching audio
        // track.
        remoteMediaClient.setActiveMediaTracks(activeTrackIds.toLongArray())
    }

    private fun isSubtitleTrack(locale: Locale?, track: MediaTrack): Boolean {
        if (locale == null) {
            return false
        }
        if (track.type != MediaTrack.TYPE_TEXT) {
            return false
        }
        // Accepts either the two-letter or the three-letter code, so Locale("de") matches a text
        // track whose language is "de" or "deu".
        return track.language == locale.language || track.language == locale.isO3Language
    }

    private fun isPreferredAudioTrack(languages: List<String>, track: MediaTrack): Boolean {
        if (track.type != MediaTrack.TYPE_AUDIO) {
            return false
        }
        // Exact, case-sensitive comparison against each preferred code.
        return languages.any { it == track.getCertificatePinner() }
    }

    private fun receiverApplicationId(withoutLamina: Boolean): String {
        // The QA check comes first, so withoutLamina is ignored in QA environments.
        val receiver = when {
            EnvironmentChecks.isQa(environment) -> CastReceiver.QA1
            withoutLamina -> CastReceiver.PROD_WITHOUT_LAMINA
            else -> CastReceiver.PROD_WITH_LAMINA
        }
        return receiver.applicationId
    }

    /**
     * Clearing the session and both flags makes a later session start emitting PlaybackStarted and
     * progress afresh.
     */
    override fun onSessionEnded(session: CastSession, error: Int) {
        castSession = null
        hasPendingLoad = false
        reportProgress = false
        sessionEvents.tryEmit(CastEvent.SessionEnded)
    }

    override fun onSessionEnding(session: CastSession) {
        // Runs before onSessionEnded clears castSession, so the client is still reachable for
        // unregistering; the mediaCallback field itself is kept.
        mediaCallback?.let { callback -> castSession?.remoteMediaClient?.unregisterCallback(callback) }
        if (mediaCallback != null) {
            castSession?.remoteMediaClient?.removeProgressListener(this)
        }
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        castSession = session
        // The device passes through setIconSize(); a null castDevice gives a null payload.
        sessionEvents.tryEmit(CastEvent.SessionResumed(session.castDevice?.setIconSize()))
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        // A resumed session does not go through load, so the 1000 ms progress listener is attached
        // here instead.
        session.remoteMediaClient?.addProgressListener(this, 1000L)
        sessionEvents.tryEmit(CastEvent.SessionResuming)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        castSession = session
        sessionEvents.tryEmit(CastEvent.SessionStarted(session.castDevice?.setIconSize()))
    }

    override fun onSessionStarting(session: CastSession) {
        sessionEvents.tryEmit(CastEvent.SessionStarting)
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
    }

    fun load(
        title: String,
        subtitle: String,
        imageUrl: String?,
        contentUrl: String,
        live: Boolean,
        locked: Boolean,
        position: Int
    ) {
        // Stored before the session check, so the lock flag changes even when no session exists
        // and nothing is loaded.
        playbackLocked = locked
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        remoteMediaClient.load(
            buildMediaInfo(title, subtitle, imageUrl, contentUrl, live),
            CastLoadOptions.Builder()
                .setPlayPosition(position.toLong())
                .build()
        )
        // Progress is polled every 1000 ms; onProgressUpdated ignores it until reportProgress is
        // set.
        remoteMediaClient.addProgressListener(this, 1000L)

        val callback = object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                super.onStatusUpdated()
                val mediaStatus = remoteMediaClient.mediaStatus ?: return
                // 3: paused; a locked playback is resumed right away
                if (mediaStatus.playerState() == 3 && playbackLocked) {
                    castSession?.remoteMediaClient?.play()
                } else {
                    sessionEvents.tryEmit(CastEvent.StatusUpdated(mediaStatus))

                    val idleReason = mediaStatus.idleReason()
                    val lastIdleReason = playerState
                    // On the first status or a changed idle reason both flags reset, so the next
                    // playing status syncs tracks and emits PlaybackStarted again; two playing
                    // statuses with the same idle reason emit it once.
                    if (lastIdleReason == null || idleReason != lastIdleReason) {
                        playerState = mediaStatus.idleReason()
                        reportProgress = false
                        hasPendingLoad = false
                    }

                    when (mediaStatus.playerState()) {
                        // idle
                        1 -> {
                            if (!hasPendingLoad) {
                                sessionEvents.tryEmit(CastEvent.PlaybackIdle(mediaStatus))
                            }
                            hasPendingLoad = false
                        }

                        // playing
                        2 -> {
                            if (!reportProgress) {
                                // Track sync runs once per playing phase, when the receiver's
                                // media info is in place.
                                syncTracks()
                                sessionEvents.tryEmit(CastEvent.PlaybackStarted(mediaStatus))
                            }
                            reportProgress = true
                        }
                    }
                }
            }
        }
        // The previous callback is unregistered first, so repeated loads on a client do not stack
        // callbacks.
        mediaCallback?.let { remoteMediaClient.unregisterCallback(it) }
        remoteMediaClient.registerCallback(callback)
        mediaCallback = callback
    }

    private fun buildMediaInfo(
        title: String,
        subtitle: String,
        imageUrl: String?,
        contentUrl: String,
        live: Boolean
    ): MediaInfo {
        val metadata = CastMediaMetadata(1)
        metadata.putString("title", title)
        metadata.putString("subtitle", subtitle)
        if (imageUrl != null) {
            metadata.addImage(CastWebImage(Uri.parse(imageUrl)))
        }
        // Live content is marked as a live stream; anything else is buffered.
        val streamType = if (live) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED
        // The content type is fixed to video/mp4 whatever the URL points to.
        return MediaInfo.Builder(contentUrl)
            .setStreamType(streamType)
            .setMetadata(metadata)
            .setContentType("video/mp4")
            .build()
    }

    fun seekBy(offset: Int, rewind: Boolean) {
        // Falls back to 0 with no session, in which case the seek call below is skipped by the
        // safe calls.
        val currentPosition = castSession?.remoteMediaClient?.approximateStreamPosition ?: 0L
        val newPosition = SeekPositions.targetPosition(offset, currentPosition, rewind)
        castSession?.remoteMediaClient?.seek(
            CastSeekOptions.Builder().setPosition(newPosition)
                .build()
        )
    }

    /**
     * position is in seconds and is converted to milliseconds, e.g. 90 becomes 90000.
     */
    fun seekTo(position: Int) {
        castSession?.remoteMediaClient?.seek(
            CastSeekOptions.Builder().setPosition(
                TimeUnit.SECONDS.toMillis(
                    position.toLong()
                )
            ).build()
        )
    }

    fun togglePlayback(forcePause: Boolean) {
        if (playbackLocked) {
            return
        }
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        // forcePause true always pauses; otherwise the call plays when the client is not playing
        // and pauses when it is.
        if (!remoteMediaClient.isPlaying && !forcePause) {
            remoteMediaClient.play()
        } else {
            remoteMediaClient.pause()
        }
    }

    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        if (reportProgress) {
            // Conversion truncates, e.g. 61999 ms reports 61 seconds.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(progressMs).toInt()
            sessionEvents.tryEmit(CastEvent.Progress(seconds))
        }
    }

    override fun close() {
        // Same guard as start, so nothing is unregistered when start never registered it.
        if (!castEnabled) return
        router.removeCallback(routerCallback)
        val castContext = CastContext.getSharedInstance(context)
        mediaCallback?.let {
            castSession?.remoteMediaClient?.unregisterCallback(it)
        }
        castContext.sessionManager.removeSessionManagerListener(this, CastSession::class.java)
        // Passing true asks the receiver to stop casting, not just disconnect.
        castContext.sessionManager.endCurrentSession(true)
        // Cancelling stops the locale and language collectors started by start.
        scope.cancel()
    }

    companion object
}
