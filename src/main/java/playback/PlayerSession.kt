/*
 * Wraps one lazily built player in a session object that binds a request, drives seeking and
 * pausing, and manages the media session, notification and track selection around it. Public calls
 * go through requireController, which builds the player and its SessionController on first use.
 * bindSession resolves the item, attaches the notification, a media session and the callbacks,
 * then starts a collector that turns locale changes into text track overrides on
 * notificationBuilder. Audio choices and progress are published through shared and state flows.
 * close stops the collector, then releases listeners, the session and the player in turn, and a
 * later call builds a fresh player.
 */
package playback

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.SurfaceView
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.SubtitleView
import com.calmevan.notifications.PlayerNotificationManager
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.AppGroupCreationContent
import o.SwipeRefreshLayout
import o.WebDialogParameters
import org.joda.time.Seconds
import timber.log.Timber

/**
 * Handles playback of a session
 *
 * @param context the context
 */
class PlayerSession(private val context: Context,
                                        private val dispatchers: DispatcherProvider,
                                        private val notificationManager: PlayerNotificationManager,
                                        private val repository: Repository,
                                        private val settings: Settings,
                                        private val callbacks: CallbackHub,
                                        private val itemResolver: ItemResolver,
                                        private val preloadCache: PreloadCache,
                                        private val activity: FragmentActivity


) : Closeable {

    /**
     * Built on demand by requireController and cleared by close; outside close, members reach the
     * player only through requireController.
     */
    private var playerController: SwipeRefreshLayout? = null
    /**
     * Replaced on every bindSession by attachTrackState, so it holds only the latest media
     * session; setPlayerState has no effect while it is null.
     */
    private var mediaSessionCompat: MediaSessionCompat? = null

    /**
     * The request uri from the last bindSession; reload rebuilds the media from it and skips that
     * step while it is still null.
     */
    private var sessionId: String? = null

    /**
     * Set by attachListener; close uses it to pause and detach the listener.
     */
    private var sessionCallbacks: SessionCallbacks? = null
    private var mediaSessionWrapper: MediaSessionWrapper? = null
    /**
     * Created together with the player in createPlayer; close removes it from the player before
     * closing it.
     */
    private var sessionController: SessionController? = null
    private var localeJob: Job? = null

    /**
     * The locale collector and the notification coroutines run in this scope on the io dispatcher.
     * close cancels it and it is never recreated, so anything launched into it afterwards does not
     * run.
     */
    private val scope = CoroutineScope(dispatchers.io() + Job())

    /**
     * Copied from the request content in bindSession; reload and togglePlayback test it with
     * WebDialogParameters to decide whether to rebuild the media.
     */
    private var playbackState: PlaybackState = PlaybackState.Idle
    /**
     * Built once with its metadata priority set to 1; the player takes it in createPlayer, and
     * applyLocale and selectAudioOption rewrite its metadata to change track overrides.
     */
    private val notificationBuilder = NotificationBuilder(context).apply {
        setMetadata(
            metadata().buildUpon().priority(
                1
            ).build()
        )
    }

    /**
     * A replay of one with DROP_OLDEST means tryEmit never suspends or fails and late subscribers
     * see only the latest value; it is handed to SessionController, which can emit into it.
     */
    private val selectedTrackFlowRaw = MutableSharedFlow<AppGroupCreationContent.Builder>(1, 0, BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<AppGroupCreationContent.Builder> = selectedTrackFlowRaw.asSharedFlow()

    /**
     * The same one-slot replay buffer; playbackEventHandler pushes values in with tryEmit, so a
     * slow collector only misses intermediate values.
     */
    private val progressFlowRaw = MutableSharedFlow<Float>(1, 0, BufferOverflow.DROP_OLDEST)
    val progress: SharedFlow<Float> = progressFlowRaw.asSharedFlow()

    /**
     * Null means no text track should be shown; setLocaleValue writes it, and StateFlow drops
     * equal consecutive values.
     */
    private val localeState = MutableStateFlow<Locale?>(null)
    /**
     * Each distinct value from selectedTrackFlowRaw restarts collection of localeState, which
     * emits its current value at once, so the locale is reapplied whenever the selected content
     * changes. Nothing comes out until selectedTrackFlowRaw has emitted.
     */
    private val localeFlow = selectedTrackFlowRaw.distinctUntilChanged().flatMapLatest {
        localeState
    }

    /**
     * Starts empty and is replaced by selectAudioOption; SessionController also receives it.
     */
    private val trackListState = MutableStateFlow<List<AudioTrackOption>>(emptyList())
    val tracks: StateFlow<List<AudioTrackOption>> = trackListState.asStateFlow()

    /**
     * Forwards values to progressFlowRaw; attachSurface registers it on the player and close
     * removes it.
     */
    private val playbackEventHandler = PlaybackEventHandler(progressFlowRaw::tryEmit)

    /**
     * Builds the player if needed, then hands it the surface and registers playbackEventHandler so
     * progress values start flowing.
     */
    fun attachSurface(surface: SurfaceView) {
        requireController().apply {
            cancelAll(surface)
            INotificationSideChannel(playbackEventHandler)
        }
    }

    /**
     * The SubtitleListener wraps the given view and is registered on the player.
     */
    fun attachSubtitles(view: SubtitleView) {
        requireController().INotificationSideChannel(
            SubtitleListener(
                view
            )
        )
    }

    /**
     * Setup the session
     *
     * @param request the session request
     * @param position starting position (null if not to set one)
     */
    fun bindSession(request: SessionRequest, position: Seconds?) {
        // Everything in this block calls into the player, so it is created here unless an earlier
        // call already did so.
        requireController().run {
            val item = resolveItem(request)
            // With a position, its millisecond value is clamped to at least zero, so a Seconds of
            // -5 becomes 0; without one, the item is passed to cancel instead.
            position?.let {
                valueOf(item,
                        0L.coerceAtLeast(it.toStandardDuration().millis))
            } ?: cancel(item)

            INotificationSideChannel(!WebDialogParameters.INotificationSideChannel(request.content().state()))
            `MediaBrowserCompat$CustomActionCallback`()
            RemoteActionCompatParcelizer()

            // Order matters here: the notification first, then a new media session, then the
            // callbacks with the content details.
            attachSessionState(request.content())
            attachTrackState(request.content())
            attachMedia(request)
        }

        // Stored after the player setup, so reload and togglePlayback see the state of this
        // request.
        playbackState = request.content().state()
        sessionId = request.uri()

        // The first flowOn keeps localeFlow upstream on io, and the second puts applyLocale on
        // main. The collector runs until close cancels scope, and each bindSession call replaces
        // the previous one.
        localeJob?.cancel()
        localeJob = localeFlow.flowOn(dispatchers.io())
                .onEach(::applyLocale)
                .flowOn(dispatchers.main())
                .launchIn(scope)
    }

    /**
     * Reloads the media when the state asks for it and resumes playback if it was playing
     */
    fun reload() {
        val player = requireController()
        // When WebDialogParameters.values accepts the stored state and a uri was bound, the media
        // is rebuilt from that uri.
        if (WebDialogParameters.values(playbackState)) {
            sessionId?.let { player.cancel(MediaDescription.fromUrl(it)) }
        }
        player.`MediaBrowserCompat$CustomActionCallback`()
        // Playback restarts only when the other state check passes and sendCustomAction on the
        // player returns true.
        if (WebDialogParameters.INotificationSideChannel(playbackState) && player.sendCustomAction()) {
            player.RemoteActionCompatParcelizer()
        }
    }

    fun stop() {
        requireController().`MediaBrowserCompat$ItemCallback`()
    }

    /**
     * Moves the position by the given seconds, forward or backward
     */
    fun seekBy(seconds: Int, forward: Boolean) {
        val player = requireController()
        // The current position in milliseconds, truncated to whole seconds: 12900 ms gives 12.
        val position = TimeUnit.MILLISECONDS.toSeconds(player.getServiceComponent()).toInt()
        // Ten seconds backwards from 12 asks for 2; seekTo then does the clamping.
        seekTo(position + seconds * (if (forward) 1 else -1))
    }

    /**
     * Seeks to the given second, kept between the start and the duration
     */
    fun seekTo(seconds: Int) {
        val player = requireController()
        // Clamped to 0 at the low end and to the player's isConnected() value at the high end,
        // e.g. -3 s becomes 0, and 500 s against a bound of 300000 becomes 300000 ms.
        player.values(min(max(0L, TimeUnit.SECONDS.toMillis(seconds.toLong())), player.isConnected()))
    }

    /**
     * Switches between playing and paused
     *
     * @param pause keeps the player paused instead of toggling
     */
    fun togglePlayback(pause: Boolean = false) {
        val player = requireController()
        // With pause set this is always false; otherwise it is the inverse of sendCustomAction
        // before the change.
        val playWhenReady = !player.sendCustomAction() && !pause
        player.values(playWhenReady)
        // The rest runs only for states that WebDialogParameters.values accepts.
        if (!WebDialogParameters.values(playbackState)) {
            return
        }
        // sendCustomAction is read again after values, so it reflects the new setting: false leads
        // to stop, true to reload.
        if (!player.sendCustomAction()) {
            stop()
        } else {
            reload()
        }
    }

    /**
     * Reaches applyLocale only once bindSession has started the collector and selectedTrackFlowRaw
     * has emitted.
     */
    fun setLocaleValue(locale: Locale?) {
        localeState.value = locale
    }

    fun removeNotificationActions() {
        notificationManager.removeActionButtons()
    }

    fun attachListener(listener: PlayerListener) {
        // Each call builds a new SessionCallbacks around the player and replaces the stored one.
        val handler = SessionCallbacks(requireController())
        handler.setDefaults(ContextDefaults.of(context))
        sessionCallbacks = handler
        listener.attach(activity)
        listener.setCallbacks(handler)
    }

    fun setPlayerState(value: Boolean) {
        // Ignored before the first bindSession, since no media session exists yet.
        mediaSessionCompat?.setActive(
                value
        )
    }

    /**
     * Release references for good
     */
    override fun close() {
        // Cancelled first so the locale collector and notification coroutines stop before the
        // objects they touch are released.
        scope.cancel()
        sessionController?.let { playerController?.values(it) }
        sessionController?.close()
        sessionController = null

        sessionCallbacks?.asInterface()
        sessionCallbacks?.pause()
        sessionCallbacks?.attachedListener()?.detach()
        sessionCallbacks = null

        mediaSessionCompat?.release()
        mediaSessionCompat = null

        mediaSessionWrapper?.setPlayer(null)
        mediaSessionWrapper = null

        callbacks.release()

        notificationManager.close()

        // Both listeners registered on the player are removed before the final call, and dropping
        // the reference makes the next requireController build a new player.
        playerController?.values(
                callbacks
        )
        playerController?.values(
                playbackEventHandler
        )

        playerController?.onProgressUpdate()
        playerController = null
    }

    private fun requireController(): SwipeRefreshLayout {
        // Every caller shares this one cached instance until close clears it.
        val controller = playerController ?: createPlayer().also {
            playerController = it
        }

        return controller
    }

    /**
     * Builds the player and the controller that feeds the event and track flows
     */
    private fun createPlayer(): SwipeRefreshLayout {
        // Both timeout settings get the same 30000 ms; the audio attributes and the preload
        // factory with LoadErrorPolicy are set before the final build call.
        val player = SwipeRefreshLayout.valueOf(context)
                .INotificationSideChannel(SESSION_TIMEOUT_MILLIS)
                .valueOf(SESSION_TIMEOUT_MILLIS)
                .cancel(notificationBuilder)
                .cancel(preloadCache.createFactory(LoadErrorPolicy()))
                .valueOf(AudioSettings.Builder().setContentType(3).setUsage(1).build(), true)
                .INotificationSideChannel()

        // The controller gets the writable flows, so it can publish selected content and audio
        // options that this class reads back.
        val controller = SessionController(player, selectedTrackFlowRaw, trackListState, dispatchers, settings)
        player.INotificationSideChannel(controller)
        controller.setOnRetry { reload() }
        sessionController = controller
        return player
    }

    /**
     * Resolve the playback item from the request
     */
    private fun resolveItem(request: SessionRequest) = (try {
        // An exception from the resolver counts as no result, and so does an item that
        // ResolvedItems does not mark playable; both fall back to a description built from the
        // request uri.
        itemResolver.resolve(request.content().contentId())
    } catch (ex: Exception) {
        null
    })?.run {
        if (ResolvedItems.isPlayable(this)) source.toMediaDescription()!! else null
    } ?: MediaDescription.fromUrl(request.uri())!!

    /**
     * Hands the player to the notification, except on TV platforms
     */
    private fun attachSessionState(content: SessionContent) {
        // On TV platforms only the notification is skipped; bindSession still attaches the media
        // session and the callbacks.
        if (PlatformChecks.isTv(repository)) {
            Timber.i("Ignoring notification initialization for TV platforms")
            return
        }
        notificationManager.setPlayer(requireController(), content, scope)
    }

    /**
     * Creates the media session and connects it to the player
     */
    private fun attachTrackState(content: SessionContent) {
        // Content whose state passes the WebDialogParameters check gets no enabled actions;
        // otherwise the fixed mask 590 is used.
        val enabledActions = if (WebDialogParameters.INotificationSideChannel(content.state())) 0L else 590L
        // A new media session is created each time, the previous one is released, and close
        // releases the last one.
        mediaSessionWrapper?.setPlayer(null)
        mediaSessionCompat?.release()
        mediaSessionCompat = MediaSessionCompat(context, "AppMediaSession")
        val wrapper = MediaSessionWrapper(requireNotNull(mediaSessionCompat))
        wrapper.setPlayer(requireController())
        wrapper.setEnabledActions(enabledActions)
        // The lambda reads isActive each time it is called, so it returns true only while the
        // session is inactive, and false once setPlayerState(true) below has run.
        wrapper.setMediaButtonHandler { _, _ -> !wrapper.mediaSession.isActive }
        mediaSessionWrapper = wrapper
        setPlayerState(true)
    }

    /**
     * @param request the session request
     */
    private fun attachMedia(request: SessionRequest) {
        // Registered on the player on every bind; close removes it and releases it.
        requireController().INotificationSideChannel(callbacks)
        callbacks.setContentId(request.content().contentId())
        callbacks.setDetails(request.details().summary())
        callbacks.start()
    }

    /**
     * Shows the text track matching the locale, or hides text tracks when there is none
     */
    private fun applyLocale(locale: Locale?) {
        val rendererIndex = textRendererIndex() ?: return
        // A null locale disables the whole text renderer rather than clearing an override.
        if (locale == null) {
            notificationBuilder.setMetadata(notificationBuilder.metadata().buildUpon()
                    .setDisabled(rendererIndex, true).build())
            return
        }
        // If track info or a matching language group is not available yet, nothing changes, and
        // the locale is only tried again on the next emission.
        val groups = notificationBuilder.currentInfo()?.trackGroupsAt(rendererIndex) ?: return
        val groupIndex = indexOfLanguage(groups, locale) ?: return
        val builder = notificationBuilder.metadata().buildUpon().setDisabled(rendererIndex, false)
        // Only the first track of the matched group is selected.
        val trackIndices = intArrayOf(0)
        notificationBuilder.setMetadata(builder.setOverride(rendererIndex, groups,
                NotificationBuilder.Override(groupIndex, trackIndices)).build())
    }

    /**
     * Selects the audio track for the option and publishes the resulting option list
     */
    fun selectAudioOption(option: AudioTrackOption) {
        val labels = AudioTrackLabels.labelsFor(option)
        val rendererIndex = audioRendererIndex() ?: return
        val groups = notificationBuilder.currentInfo()?.trackGroupsAt(rendererIndex) ?: return
        // The first group whose first format carries one of the option's labels wins; without a
        // match, neither the override nor tracks change.
        val groupIndex = indexOfLabel(groups, labels) ?: return
        val builder = notificationBuilder.metadata().buildUpon().setDisabled(rendererIndex, false)
        val trackIndices = intArrayOf(0)
        notificationBuilder.setMetadata(builder.setOverride(rendererIndex, groups,
                NotificationBuilder.Override(groupIndex, trackIndices)).build())
        trackListState.value = audioOptions(groups, option)
    }

    /**
     * Builds one option per group whose first label falls in a known set and skips the others.
     * Each option's flag is true only when the selected option is the same kind: selecting
     * Alternate with groups labelled default then alternate gives Default(false), Alternate(true).
     */
    private fun audioOptions(groups: TrackGroupList, selected: AudioTrackOption): List<AudioTrackOption> {
        val list = ArrayList<AudioTrackOption>()
        for (i in 0 until groups.length) {
            val label = groups.get(i).formatAt(0).label
            val option = when {
                label in AudioTrackLabels.defaultLabels() ->
                    AudioTrackOption.Default(selected is AudioTrackOption.Default)
                label in AudioTrackLabels.alternateLabels() ->
                    AudioTrackOption.Alternate(selected is AudioTrackOption.Alternate)
                label in AudioTrackLabels.extraLabels() ->
                    AudioTrackOption.Extra(selected is AudioTrackOption.Extra)
                else -> continue
            }
            list.add(option)
        }
        return list
    }

    /**
     * Index of the first renderer of type 1, used for the audio options
     */
    private fun audioRendererIndex(): Int? {
        val rendererCount = requireController().asInterface()
        for (i in 0 until rendererCount) {
            // requireController returns the same cached player on each pass, so the loop scans one
            // player's renderers.
            if (requireController().cancel(i) == 1) {
                return i
            }
        }
        return null
    }

    private fun indexOfLabel(groups: TrackGroupList, labels: List<String>): Int? {
        for (i in 0 until groups.length) {
            val label = groups.get(i).formatAt(0).label
            // Only the first format of each group is compared, so labels on later formats are
            // ignored.
            if (labels.any { it == label }) {
                return i
            }
        }
        return null
    }

    /**
     * Index of the first renderer of type 3, used for the locale
     */
    private fun textRendererIndex(): Int? {
        val rendererCount = requireController().asInterface()
        for (i in 0 until rendererCount) {
            // The same scan as audioRendererIndex, differing only in the renderer type it looks
            // for.
            if (requireController().cancel(i) == 3) {
                return i
            }
        }
        return null
    }

    private fun indexOfLanguage(groups: TrackGroupList, locale: Locale): Int? {
        for (i in 0 until groups.length) {
            val format = groups.get(i).formatAt(0)
            // Matches either the two-letter Locale.language or the three-letter ISO 639-2 code, so
            // a format tagged en or eng both match an English locale.
            if (format.language == locale.language || format.language == locale.getISO3Language()) {
                return i
            }
        }
        return null
    }

    companion object {
        /**
         * Passed to both timeout settings on the player builder.
         */
        private val SESSION_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

}
