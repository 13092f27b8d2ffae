/*
 * Exposes the primary player's state as a flow and passes playback events to tracking. The state
 * combines a session key set by bind with a blocking signal and a manual-start preference. It
 * stays null until bind has stored a key. Autoplay mode is reread from feature flags each time a
 * state is computed, so flag changes show up on the next emission.
 */
package player

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectedConstructor

class PrimaryPlayerController @InjectedConstructor constructor(
    private val cache: FeatureFlagStore,
    private val paused: SessionRepository,
    typing: PlaybackBlocker,
    private val inclusion: CompletionRecorder,
    private val ignorals: PlaybackTracker,
    private val resolverProvider: Provider<PlayerLauncher>,
    private val feature: ManualStartPreference,
) : PlaybackListener {
    /**
     * Null until bind's coroutine stores a session key. While it is null, state emits null and
     * completion is not recorded.
     */
    private val key = MutableStateFlow<String?>(null)

    val state: Flow<PrimaryPlayerState?> = combine(
        key,
        typing.observeBlocked(),
        feature.observe(),
    ) {
        key,
        secondaryOff,
        preferManualStart,
        ->
        key?.let {
            PrimaryPlayerState(
                key,
                isActive(secondaryOff, preferManualStart),
                primaryEnabled(preferManualStart),
            )
        }
    }

    /**
     * Never reset, so the start is tracked once per controller instance, even if playback starts
     * again.
     */
    private var started = false

    fun launchPlayer() {
        resolverProvider.get().launch()
    }

    /**
     * Does nothing unless autoplay mode is enabled at call time. The key is set later, inside
     * scope, so state stays null until the session request returns.
     */
    fun bind(key: String, scope: CoroutineScope) {
        if (autoplayMode().isEnabled()) {
            scope.launch {
                paused.requestSession(key, "primary").let {
                    this@PrimaryPlayerController.key.value = SessionKeys.from(it)
                }
            }
        }
    }

    // The configured mode only counts while its feature flag is on; otherwise autoplay is disabled.
    private fun autoplayMode(): AutoplayMode =
        if (cache.isEnabled(AutoplayFlags.enabledFlag())) {
            AutoplayMode.fromValue(cache.readValue(AutoplayFlags.modeFlag()))
        } else {
            AutoplayMode.DISABLED
        }

    private fun primaryEnabled(preferManualStart: Boolean): Boolean =
        when (autoplayMode()) {
            AutoplayMode.DISABLED -> false
            AutoplayMode.AUTOPLAY -> preferManualStart
            AutoplayMode.MANUAL_PLAY -> false
        }

    /**
     * A blocked signal makes the player inactive in every mode. In AUTOPLAY with no block, this
     * and primaryEnabled are opposites: preferManualStart true gives inactive and enabled, and
     * false gives active and not enabled.
     */
    private fun isActive(secondaryOff: Boolean, preferManualStart: Boolean): Boolean =
        !secondaryOff && when (autoplayMode()) {
            AutoplayMode.DISABLED -> false
            AutoplayMode.AUTOPLAY -> !preferManualStart
            AutoplayMode.MANUAL_PLAY -> true
        }

    override fun onPlaybackStarted() {
        if (!started) {
            ignorals.trackStart()
            started = true
        }
    }

    override fun onProgress(elapsed: Long, total: Long) {
        ignorals.trackProgress(elapsed, total, false)
    }

    override fun onPlaybackCompleted() {
        key.value?.let {
            inclusion.record(it)
            ignorals.trackComplete()
        }
    }
}
