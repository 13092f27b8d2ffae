/*
 * Wraps one lazily built player and connects it to a surface, a subtitle view, notifications, a
 * session view and text and audio track choice. start(p0, p1) resolves a media item and prepares
 * the player, optionally from a start position. It then sets up notifications and the
 * track-selection callback, and launches a collector that reapplies the chosen text locale.
 * createPlayer feeds sizeFlow and tracksFlow through a ViewMatcherMulti, and floatFlow is fed
 * through locationListener; textFuture carries the overrides that updateTracks and applyLocale
 * write. Everything attached here is taken apart again, in a fixed order, by close().
 */
package o

import android.content.Context
import android.view.SurfaceView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.SubtitleView
import com.calmevan.notifications.PlayerNotificationManager
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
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
import org.joda.time.Seconds
import timber.log.Timber

/**
 * Closeable: close() undoes what start(), attachToActivity() and createPlayer() attach, and
 * cancels every coroutine launched into scope.
 */
class UnpackingSoSourceInputDso(
    private val context: Context,
    private val dispatcherProvider: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    private val notifier: PlayerNotificationManager,
    private val deviceKind: KotshiPolarisTagJsonAdapter,
    private val config: isHealthy,
    private val sessionFactoryView: DistributionBucketOptionsLinear,
    private val resolverRef: UserActivityFeedItemsEpoxyControllerExternalSyntheticLambda10,
    private val pipelineRef: getTargetMetricsData.findIgnoreUnknownProperties,
    private val hostActivity: FragmentActivity
) : Closeable {
    /**
     * A fresh Job joins the dispatcher, so scope.cancel() in close() stops every collector
     * launched here, including localeJob.
     */
    private var scope: CoroutineScope = CoroutineScope(dispatcherProvider.BuiltInFictitiousFunctionClassFactory() + Job())
    /**
     * Null until player() first runs; close() resets it to null.
     */
    private var playerRef: setCurrentSegmentPosition? = null
    /**
     * Tested by the predicates in setActive() and start() to choose their branches; start(p0, p1)
     * overwrites it after setup.
     */
    private var mediaId: accessgetHeightp = accessgetHeightp.ProtoBufTypeBuilder.INSTANCE
    private var trackSelection: r8lambdaSE2W3rKHmsecU0GMgglNf6BLyMk? = null
    private var notificationRef: NotificationBuilderFactoryforegroundAppPendingIntent2? = null
    private var mediaHolder: ViewMatcherMulti? = null
    private var sourceTitle: String? = null
    /**
     * Only setFlagFor() writes this flag, and startNotificationOp() always sets it to true.
     */
    private var ignoreFlag = false
    private var localeJob: Job? = null
    /**
     * Configured once at construction. createPlayer() hands the same object to the player builder,
     * so overrides written later in updateTracks() and applyLocale() reach that player.
     */
    private val textFuture = setTextFuture(context).also {
        it.BuiltInFictitiousFunctionClassFactory(
            it.findIgnoreUnknownProperties().computeHorizontalScrollRange().findIgnoreUnknownProperties(1).BuiltInFictitiousFunctionClassFactory()
        )
    }
    /**
     * With replay 1 and DROP_OLDEST, emitters never suspend and a new collector gets the latest
     * value at once; floatFlow is set up the same way.
     */
    private val sizeFlow = MutableSharedFlow<plus_xo_DsdI>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val sizeFlowShared: SharedFlow<plus_xo_DsdI> = sizeFlow.asSharedFlow()
    private val floatFlow = MutableSharedFlow<Float>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val floatFlowShared: SharedFlow<Float> = floatFlow.asSharedFlow()
    /**
     * Null means no locale is chosen, which makes applyLocale() take its null branch.
     */
    private val localeFlow = MutableStateFlow<Locale?>(null)

    // Each distinct value of the mapped state flow switches over to the current locale selection
    @OptIn(ExperimentalCoroutinesApi::class)
    private val localeFlowOut: Flow<Locale?> =
        (`UnpackingSoSourceInputDso$OverwritingInputMerger`(`UnpackingSoSourceInputDso$getPurchaseDetailsMap`(sizeFlow)) as Flow<Boolean>)
            .distinctUntilChanged()
            .flatMapLatest { localeFlow }
    private val tracksFlow = MutableStateFlow<List<executelambda_2>>(emptyList())
    val tracksFlowOut: StateFlow<List<executelambda_2>> = tracksFlow.asStateFlow()
    /**
     * Emits into floatFlow; attachSurface() registers it on the player and close() removes it.
     */
    private val locationListener = Location(`UnpackingSoSourceInputDso$findIgnoreUnknownProperties`(floatFlow))

    /**
     * Calling this builds the player first if none exists yet.
     */
    fun attachSurface(p0: SurfaceView?) {
        val player = player()
        player.aPe_(p0)
        player.setIconSize(locationListener)
    }

    fun attachSubtitleView(p0: SubtitleView) {
        player().setIconSize(`UnpackingSoSourceInputDso$BuiltInFictitiousFunctionClassFactory`(p0))
    }

    /**
     * When p1 is given, its length in milliseconds is clamped to at least 0, so Seconds of -5
     * starts at 0 ms and Seconds of 90 starts at 90000 ms. Without p1 the item is set with no
     * position.
     */
    fun start(p0: _checkStdFeatureChanges, p1: Seconds?) {
        val player = player()
        val item = resolveConfig(p0)
        if (p1 != null) {
            player.findIgnoreUnknownProperties(item, p1.toStandardDuration().millis.coerceAtLeast(0L))
        } else {
            player.ProtoBufTypeBuilder(item)
        }

        // Receives the negation of a predicate applied to the incoming media id, not to the stored
        // mediaId, which is only updated further down.
        player.findIgnoreUnknownProperties(!WorkoutDetailsFragmentModule_ContributesGraphViewpost_workout_summary_release.findIgnoreUnknownProperties(p0.findIgnoreUnknownProperties().accessgetALLcp()))
        player.f()
        player.ClassifierNamePolicySHORT()
        // Notifications come first, then the selection callback, then the session view; all three
        // use the same player.
        setupNotifications(p0.findIgnoreUnknownProperties())
        startNotificationOp(p0.findIgnoreUnknownProperties())
        handleChanges(p0)
        // Stored after setup so that the no-argument start() and setActive() can later act on this
        // media.
        mediaId = p0.findIgnoreUnknownProperties().accessgetALLcp()
        sourceTitle = p0.accessgetALLcp()
        // flowOn applies only to operators above it. localeFlowOut runs on the first dispatcher
        // and applyLocale runs on the second. Each call replaces the previous collector in scope.
        localeJob?.cancel()
        localeJob = localeFlowOut
            .flowOn(dispatcherProvider.BuiltInFictitiousFunctionClassFactory())
            .onEach { applyLocale(it) }
            .flowOn(dispatcherProvider.findIgnoreUnknownProperties())
            .launchIn(scope)
    }

    fun reportPlayhead() {
        player().j()
    }

    /**
     * Seconds become milliseconds and are clamped between 0 and the player's
     * InvitedUserStatusAccepted() value. For example, -3 becomes 0, and 90 with an upper bound of
     * 60000 becomes 60000.
     */
    fun setPosition(p0: Int) {
        val player = player()
        player.BuiltInFictitiousFunctionClassFactory(min(max(0L, TimeUnit.SECONDS.toMillis(p0.toLong())), player.InvitedUserStatusAccepted()))
    }

    /**
     * playWhenReady is true only when player.R() is false and p0 is false; a true p0, or a true
     * R(), passes false.
     */
    fun setActive(p0: Boolean = false) {
        val player = player()
        val playWhenReady = if (!player.R()) !p0 else false
        player.BuiltInFictitiousFunctionClassFactory(playWhenReady)
        // For media that passes the predicate, a true R() runs start() again and a false R() calls
        // reportPlayhead().
        if (WorkoutDetailsFragmentModule_ContributesGraphViewpost_workout_summary_release.setIconSize(mediaId)) {
            if (player.R()) {
                start()
            } else {
                reportPlayhead()
            }
        }
    }

    fun setLocale(p0: Locale?) {
        localeFlow.value = p0
    }

    fun removeActions() {
        notifier.removeActionButtons()
    }

    /**
     * The wrapper built around the player is kept in notificationRef, so close() can release it;
     * the activity is passed to p0 before the wrapper.
     */
    fun attachToActivity(p0: MultiPolygon) {
        val player = player()
        val pendingIntent = NotificationBuilderFactoryforegroundAppPendingIntent2(player)
        NotificationBuilderFactoryforegroundAppPendingIntent2.findIgnoreUnknownProperties(
            arrayOf<Any?>(pendingIntent, endsWith.setIconSize(context) as PlatformRandomKt),
            -1970596724,
            1970596724,
            System.identityHashCode(pendingIntent)
        )
        notificationRef = pendingIntent
        p0.ceY_(hostActivity)
        p0.setIconSize(pendingIntent)
    }

    /**
     * The scope is cancelled first, so the locale collector cannot write to textFuture during
     * teardown. Holders and listeners are detached from the player before its final call, and the
     * reference is dropped last.
     */
    override fun close() {
        scope.cancel()
        mediaHolder?.let { holder -> playerRef?.BuiltInFictitiousFunctionClassFactory(holder) }
        mediaHolder?.close()
        mediaHolder = null
        notificationRef?.let { createAbbreviation.buildTransitiondefault(it, null, 1, null) }
        notificationRef?.getSkipNextDrawableResId()
        notificationRef?.HttpsURLConnectionExtension2()?.ISO8601Utils()
        notificationRef = null
        trackSelection?.findIgnoreUnknownProperties()
        trackSelection = null
        sessionFactoryView.setIconSize()
        notifier.close()
        playerRef?.BuiltInFictitiousFunctionClassFactory(sessionFactoryView)
        playerRef?.BuiltInFictitiousFunctionClassFactory(locationListener)
        playerRef?.get_supertypes()
        playerRef = null
    }

    /**
     * The when has only an else branch, so a missing player is always created and cached.
     */
    private fun player(): setCurrentSegmentPosition = playerRef ?: when {
        else -> createPlayer().also {
            playerRef = it
        }
    }

    /**
     * When the predicate on deviceKind holds, the notifier never gets the player; the log message
     * names TV platforms.
     */
    private fun setupNotifications(p0: withDurationAfterStart) {
        if (setAddedCount.findIgnoreUnknownProperties(deviceKind)) {
            Timber.i("Ignoring notification initialization for TV platforms")
            return
        }

        notifier.setPlayer(player(), p0, scope)
    }

    /**
     * Any earlier selection object is released before the new one is built, so repeated start
     * calls do not leave two attached.
     */
    private fun startNotificationOp(p0: withDurationAfterStart) {
        val callback = `UnpackingSoSourceInputDso$accessgetALLcp`(p0, this)
        trackSelection?.findIgnoreUnknownProperties()
        trackSelection = r8lambdaSE2W3rKHmsecU0GMgglNf6BLyMk.BuiltInFictitiousFunctionClassFactory(context, player())
            .findIgnoreUnknownProperties(callback)
            .findIgnoreUnknownProperties()
        setFlagFor(true)
    }

    /**
     * Registers the session view as a player listener, then hands it a string computed from p0's
     * value and a second value taken from p0.
     */
    private fun handleChanges(p0: _checkStdFeatureChanges) {
        val view = sessionFactoryView
        player().setIconSize(view)
        val start = p0.findIgnoreUnknownProperties()
        view.ProtoBufTypeBuilder(withDurationAfterStart.accessgetALLcp(arrayOf<Any?>(start), 1231041594, -1231041593, System.identityHashCode(start)) as String)
        view.accessgetALLcp(p0.getPurchaseDetailsMap().ProtoBufTypeBuilder())
        view.accessgetALLcp()
    }

    /**
     * TIMEOUT_MILLIS (30000 ms) goes to two separate builder calls. The ViewMatcherMulti gets
     * sizeFlow and tracksFlow to publish into, and it is registered on the new player.
     */
    private fun createPlayer(): setCurrentSegmentPosition {
        val position = setCurrentSegmentPosition.setIconSize(context)
            .findIgnoreUnknownProperties(TIMEOUT_MILLIS)
            .setIconSize(TIMEOUT_MILLIS)
            .ProtoBufTypeBuilder(textFuture)
            .findIgnoreUnknownProperties(pipelineRef.findIgnoreUnknownProperties(isUnstableJvmIrBinary()))
            .findIgnoreUnknownProperties(findPackagedefault.BuiltInFictitiousFunctionClassFactory().accessgetALLcp(3).ProtoBufTypeBuilder(1).BuiltInFictitiousFunctionClassFactory(), true)
            .setIconSize()
        val multi = ViewMatcherMulti(
            position,
            sizeFlow,
            tracksFlow,
            dispatcherProvider,
            config
        )
        position.setIconSize(multi)
        // The holder's callback restarts playback through start().
        multi.setIconSize { start() }
        mediaHolder = multi
        return position
    }

    /**
     * Each step returns early when its lookup yields null: no type-1 renderer, no track info, no
     * groups, or no group whose mime type matches. In those cases neither the override nor
     * tracksFlow changes.
     */
    fun updateTracks(p0: executelambda_2) {
        val mimeTypes = ImageDownloaderRequestKey.setIconSize(p0)
        val index = findAudioRendererIndex() ?: return
        val trackInfo = textFuture.OverwritingInputMerger() ?: return
        val groups = trackInfo.setIconSize(index) ?: return
        val groupIndex = findMimeTypeIndex(groups, mimeTypes) ?: return
        // The override points at track 0 of the matching group.
        val override = getClickEvent(groups.accessgetALLcp(groupIndex), 0)

        // The builder is called with index and false here, as in applyLocale's non-null branch;
        // the null branch there passes true.
        textFuture.BuiltInFictitiousFunctionClassFactory(
            textFuture.findIgnoreUnknownProperties().computeHorizontalScrollRange().ProtoBufTypeBuilder(index, false)
                .setIconSize(override)
                .BuiltInFictitiousFunctionClassFactory()
        )

        // The published list is rebuilt from all groups of the same renderer, marked against p0.
        tracksFlow.value = mapTrackTypes(groups, p0)
    }

    /**
     * For media that passes the first predicate, a stored sourceTitle is set as the item again
     * before f() runs. ClassifierNamePolicySHORT() is called only when the second predicate and
     * R() both hold.
     */
    fun start() {
        val player = player()
        if (WorkoutDetailsFragmentModule_ContributesGraphViewpost_workout_summary_release.setIconSize(mediaId)) {
            sourceTitle?.let { player.ProtoBufTypeBuilder(getModified.BuiltInFictitiousFunctionClassFactory(it)) }
        }
        player.f()

        if (WorkoutDetailsFragmentModule_ContributesGraphViewpost_workout_summary_release.findIgnoreUnknownProperties(mediaId) && player.R()) {
            player.ClassifierNamePolicySHORT()
        }
    }

    /**
     * Milliseconds are truncated to whole seconds before setPosition() clamps them, so 12999 ms
     * seeks to 12 s.
     */
    fun setSeconds(p0: Int, p1: Boolean) {
        val millis = _writeObjectSuffix.setIconSize(p0, player().CoroutineContextElementDefaultImpls(), p1)
        setPosition(TimeUnit.MILLISECONDS.toSeconds(millis).toInt())
    }

    fun setFlagFor(p0: Boolean) {
        ignoreFlag = p0
    }

    // Index of the first renderer handling track type 1
    private fun findAudioRendererIndex(): Int? {
        // Returns null when no renderer reports type 1, which makes updateTracks() stop early.
        val count = player().h()
        var i = 0
        while (i < count) {
            if (player().buildTransitiondefault(i) == 1) {
                return i
            }

            i++
        }

        return null
    }

    /**
     * In the non-null branch, the bare return inside let leaves applyLocale itself, so a locale
     * with no matching group leaves the selection unchanged.
     */
    private fun applyLocale(p0: Locale?) {
        val index = findTextRendererIndex() ?: return
        when (p0) {
            null -> textFuture.BuiltInFictitiousFunctionClassFactory(textFuture.findIgnoreUnknownProperties().computeHorizontalScrollRange().ProtoBufTypeBuilder(index, true).BuiltInFictitiousFunctionClassFactory())
            else -> {
                textFuture.OverwritingInputMerger()?.setIconSize(index)?.let {
                    val e = getClickEvent(it.accessgetALLcp(findLocaleIndex(it, p0) ?: return), 0)
                    textFuture.BuiltInFictitiousFunctionClassFactory(textFuture.findIgnoreUnknownProperties().computeHorizontalScrollRange().ProtoBufTypeBuilder(index, false).setIconSize(e).BuiltInFictitiousFunctionClassFactory())
                }
            }
        }
    }

    /**
     * Each group is classified by its first format's mime type against three lists, checked in
     * order. The flag is true when p1 is the same subtype, unmatched groups are skipped, and the
     * output keeps group order.
     */
    private fun mapTrackTypes(p0: postAnimationRunner, p1: executelambda_2) = buildList<executelambda_2> {
        for (trackGroupIndex in 0 until p0.setIconSize) {
            val mimeType = p0.accessgetALLcp(trackGroupIndex).ProtoBufTypeBuilder(0).LocationPuck3DCreator
            when {
                mimeType in ImageDownloaderRequestKey.setIconSize() -> executelambda_2.ProtoBufTypeBuilder(p1 is executelambda_2.ProtoBufTypeBuilder)
                mimeType in ImageDownloaderRequestKey.findIgnoreUnknownProperties() -> executelambda_2.setIconSize(p1 is executelambda_2.setIconSize)
                mimeType in (ImageDownloaderRequestKey.accessgetALLcp(arrayOf<Any?>(), 79962285, -79962285, System.currentTimeMillis().toInt()) as List<*>) -> executelambda_2.findIgnoreUnknownProperties(p1 is executelambda_2.findIgnoreUnknownProperties)
                else -> null
            }?.let(::add)
        }
    }

    /**
     * Any exception from the resolver is swallowed and leads to the fallback. The !! throws if
     * either builder returns null.
     */
    private fun resolveConfig(p0: _checkStdFeatureChanges): getModified {
        var resolved: reportScopesLoopError? = null
        try {
            val start = p0.findIgnoreUnknownProperties()
            resolved = resolverRef.BuiltInFictitiousFunctionClassFactory(withDurationAfterStart.accessgetALLcp(arrayOf<Any?>(start), 1231041594, -1231041593, System.identityHashCode(start)) as String)
        } catch (ignored: Exception) {
            // falls back to the plain media item below
        }

        if (resolved != null && MapboxOptionsImpl.setIconSize(resolved)) {
            return resolved.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory()!!
        }
        return getModified.BuiltInFictitiousFunctionClassFactory(p0.accessgetALLcp())!!
    }

    /**
     * Both codes are compared, so Locale("de") matches a format tagged "de" or "deu"; the first
     * matching group wins.
     */
    private fun findLocaleIndex(p0: postAnimationRunner, p1: Locale): Int? {
        for (i in 0 until p0.setIconSize) {
            val format = p0.accessgetALLcp(i).ProtoBufTypeBuilder(0)
            if (format.printStackTrace == p1.language) {
                return i
            }
            if (format.printStackTrace == p1.isO3Language) {
                return i
            }
        }
        return null
    }

    /**
     * Only each group's first format is checked; an empty p1 always gives null.
     */
    private fun findMimeTypeIndex(p0: postAnimationRunner, p1: List<String>): Int? {
        for (i in 0 until p0.setIconSize) {
            val mimeType = p0.accessgetALLcp(i).ProtoBufTypeBuilder(0).LocationPuck3DCreator
            if (p1.any { it == mimeType }) {
                return i
            }
        }
        return null
    }

    // Index of the first renderer handling track type 3
    private fun findTextRendererIndex(): Int? {
        // Returns null when no renderer reports type 3, which makes applyLocale() do nothing.
        val count = player().h()
        var i = 0
        while (i < count) {
            if (player().buildTransitiondefault(i) == 3) {
                return i
            }

            i++
        }

        return null
    }

    companion object {
        const val LIMIT = 8
        /**
         * 30 seconds, that is 30000 ms, used for both timeout-style builder calls in
         * createPlayer().
         */
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }
}
