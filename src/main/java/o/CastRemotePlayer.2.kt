/*
 * Connects the app to Cast receivers. startDiscovery registers route discovery, cast-state and
 * session listeners; the session callbacks then record the active CastSession and publish
 * CastEvent values on events, while connected tracks whether any device is available. loadMedia
 * sends a stream with metadata to that session's RemoteMediaClient and attaches a progress
 * listener and a media callback, and seek and togglePlayback act on the same client. Locale and
 * track-name preferences sit in state flows whose collectors reselect the active media tracks
 * whenever either changes. close undoes the registrations, ends the session and cancels the
 * coroutine scope, so startDiscovery comes first and close last.
 */
package o

import android.content.Context
import android.net.Uri
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.CoroutineScope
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
import javax.inject.Inject

class CastRemotePlayer @Inject constructor(
    private val context: Context,
    private val settings: SettingsProvider,
    private val dispatchers: DispatcherProvider,
    private val properties: PropertyProvider
) : SessionManagerListener<CastSession>, RemoteMediaClient.ProgressListener, Closeable {
    /**
     * Set when a session starts or resumes and cleared when it ends; every playback command
     * returns silently while it is null.
     */
    private var castSession: CastSession? = null
    private var playerState: Int? = null
    /**
     * Read once, on first use, so later changes to the setting do not take effect in this
     * instance.
     */
    private val castEnabled by lazy { settings.castEnabled() }
    private val scope = CoroutineScope(dispatchers.dispatcher())
    private val locale = MutableStateFlow<Locale?>(null)
    private val trackNames = MutableStateFlow<List<String>>(emptyList())
    private val castAvailable = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = castAvailable.asStateFlow()
    /**
     * Replay of one gives a late collector the latest event, and dropping the oldest on overflow
     * means tryEmit never fails for lack of buffer space.
     */
    private val eventFlow = MutableSharedFlow<CastEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<CastEvent> = eventFlow.asSharedFlow()
    private var progressActive = false
    /**
     * Kept in a field so that close can remove the same listener instance that was added.
     */
    private val castStateListener = CastStateListener { updateCastState(it) }
    private val routerCallback = MediaRouterCallback()
    private val mediaRouter: MediaRouter = MediaRouter.getInstance(context)
    private val routeSelector = MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build()
    private var playbackStarted = false
    /**
     * While true, togglePlayback ignores every call; loadMedia sets it from forceUpdate.
     */
    private var playbackLocked = false
    /**
     * Holds the one MediaCallback registered by loadMedia, so it can be unregistered before a
     * replacement is registered and again on close or session end.
     */
    private var mediaCallback: RemoteMediaClient.Callback? = null

    fun startDiscovery(withoutLamina: Boolean) {
        // Emitted before the castEnabled check, so collectors get this event even when casting is
        // disabled.
        eventFlow.tryEmit(CastEvent.DiscoveryStarted)
        if (!castEnabled) return
        mediaRouter.addCallback(routeSelector, routerCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        val cast = CastContext.getSharedInstance(context)
        // QA builds always use the QA receiver, regardless of the lamina choice
        val app = when {
            properties.isQa() -> CastReceiverApp.QA1
            withoutLamina -> CastReceiverApp.PROD_WITHOUT_LAMINA
            else -> CastReceiverApp.PROD_WITH_LAMINA
        }
        cast.setReceiverApplicationId(app.appId)
        // The current state is applied before the listener is added, so connected is correct even
        // if the state never changes afterwards.
        updateCastState(cast.castState)
        cast.addCastStateListener(castStateListener)
        cast.sessionManager.addSessionManagerListener(this, CastSession::class.java)
        // A StateFlow emits its current value to a new collector, so updateActiveTracks runs once
        // here and again on each later change of locale or track names.
        locale.onEach { updateActiveTracks() }.flowOn(dispatchers.flowDispatcher()).launchIn(scope)
        trackNames.onEach { updateActiveTracks() }.flowOn(dispatchers.flowDispatcher()).launchIn(scope)
    }

    override fun close() {
        // When casting is disabled, startDiscovery registered nothing, so there is nothing to
        // remove.
        if (!castEnabled) return
        mediaRouter.removeCallback(routerCallback)
        val cast = CastContext.getSharedInstance(context)
        cast.removeCastStateListener(castStateListener)
        if (mediaCallback != null) {
            castSession?.remoteMediaClient?.unregisterCallback(mediaCallback!!)
        }
        cast.sessionManager.removeSessionManagerListener(this, CastSession::class.java)
        // Passing true also stops the receiver application, not only the local session.
        cast.sessionManager.endCurrentSession(true)
        scope.cancel()
    }

    override fun onSessionStarting(session: CastSession) {
        eventFlow.tryEmit(CastEvent.Starting)
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        castSession = session
        eventFlow.tryEmit(CastEvent.Connected(session.castDevice?.valueOf()))
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) = Unit

    override fun onSessionEnded(session: CastSession, error: Int) {
        castSession = null
        playbackStarted = false
        progressActive = false
        eventFlow.tryEmit(CastEvent.Ended)
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        val client = session.remoteMediaClient
        // Reports progress every 1000 ms to onProgressUpdated, the same interval that loadMedia
        // uses.
        client?.addProgressListener(this, 1000)
        eventFlow.tryEmit(CastEvent.Idle)
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        castSession = session
        eventFlow.tryEmit(CastEvent.Resumed(session.castDevice?.valueOf()))
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) = Unit

    override fun onSessionSuspended(session: CastSession, reason: Int) = Unit

    override fun onSessionEnding(session: CastSession) {
        if (mediaCallback != null) {
            castSession?.remoteMediaClient?.unregisterCallback(mediaCallback!!)
        }
        if (mediaCallback != null) {
            castSession?.remoteMediaClient?.removeProgressListener(this)
        }
    }

    fun setTracks(tracks: TrackPreferences) {
        trackNames.value = tracks.toTrackNames()
    }

    fun setLocale(locale: Locale?) {
        this.locale.value = locale
    }

    fun loadMedia(
        title: String,
        subtitle: String,
        poster: String?,
        streamUrl: String,
        autoConnect: Boolean,
        forceUpdate: Boolean,
        position: Int
    ) {
        // Stored before the session checks, so the lock changes even when no session exists and
        // nothing is loaded.
        playbackLocked = forceUpdate
        val cast = castSession ?: return
        val client = cast.remoteMediaClient ?: return
        val mediaInfo = buildMediaInfo(title, subtitle, poster, streamUrl, autoConnect)
        client.load(mediaInfo, MediaLoadOptions.Builder().setPlayPosition(position.toLong()).build())
        client.addProgressListener(this, 1000)
        val callback = MediaCallback(client, this)
        // Unregisters the previous callback first, so repeated loads leave only the newest
        // MediaCallback attached to the client.
        mediaCallback?.let { client.unregisterCallback(it) }
        client.registerCallback(callback)
        mediaCallback = callback
    }

    override fun onProgressUpdated(current: Long, total: Long) {
        if (!progressActive) return
        // Whole seconds are truncated: for example, 65400 ms becomes 65.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(current)
        eventFlow.tryEmit(CastEvent.Progress(seconds.toInt()))
    }

    fun seek(time: Int) {
        val cast = castSession ?: return
        val client = cast.remoteMediaClient ?: return
        // Converts seconds to the milliseconds the client expects: for example, 90 becomes 90000.
        val position = TimeUnit.SECONDS.toMillis(time.toLong())
        client.seek(MediaSeekOptions.Builder().setPosition(position).build())
    }

    fun togglePlayback(toggle: Boolean) {
        if (!playbackLocked) {
            val cast = castSession ?: return
            val client = cast.remoteMediaClient ?: return
            // A playing client is always paused; a stopped one is played only when toggle is
            // false.
            if (client.isPlaying) {
                client.pause()
            } else if (!toggle) {
                client.play()
            } else {
                client.pause()
            }
        }
    }

    private fun updateActiveTracks() {
        val currentLocale = locale.value
        val names = trackNames.value
        val client = castSession?.remoteMediaClient ?: return
        val ids = ArrayList<Long>()
        // Nothing is sent when no media is loaded.
        val tracks = client.mediaInfo?.mediaTracks ?: return
        for (track in tracks) {
            if (track != null && (matchesNames(names, track) || matchesLocale(currentLocale, track))) {
                ids.add(track.id)
            }
        }
        // When no track matches, an empty array is sent, which leaves no track active.
        client.setActiveMediaTracks(ids.toLongArray())
    }

    private fun matchesLocale(locale: Locale?, track: MediaTrack): Boolean {
        if (locale != null && track.asBinder() == 1) {
            // Compares against both the two-letter and the three-letter code: for example, a
            // German locale gives "de" and "deu", and a track tagged with either one matches.
            return track.language == locale.language || track.language == locale.isO3Language
        }
        return false
    }

    private fun matchesNames(names: List<String>, track: MediaTrack): Boolean {
        // Only tracks whose asBinder() is 2 can match a name, and the comparison is an exact
        // string match.
        if (track.asBinder() != 2) return false
        return names.any { it == track.`INotificationSideChannel$Default`() }
    }

    private fun updateCastState(state: Int) {
        // Every state except NO_DEVICES_AVAILABLE counts as available, including not-connected and
        // connecting.
        castAvailable.value = state != CastState.NO_DEVICES_AVAILABLE
    }

    private fun buildMediaInfo(
        title: String,
        subtitle: String,
        poster: String?,
        streamUrl: String,
        autoConnect: Boolean
    ): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString("title", title)
            putString("subtitle", subtitle)
            // The poster is optional; without one the metadata carries no image.
            poster?.let { addImage(WebImage(Uri.parse(it))) }
        }
        // 2 is a live stream, 1 a buffered one
        val streamType = if (autoConnect) 2 else 1
        return MediaInfo.Builder(streamUrl)
            .setStreamType(streamType)
            .setMetadata(metadata)
            .setContentType("video/mp4")
            .build()
    }

    companion object
}
