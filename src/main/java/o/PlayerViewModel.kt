/*
 * Exposes player state, playback phase and a millisecond duration as StateFlows, driven by
 * PlayerEvent values sent to onEvent and by togglePlayPause. Resume and finish call the engine,
 * then turn durationMillis into whole seconds for the Playing or Stopped state. Engine position
 * and duration updates are collected in coroutines launched on the provided scope and dispatcher;
 * each value sets the duration, a Paused state and the STARTED phase. progressSource.bind() runs
 * once at construction, after its flows are obtained.
 */
package o

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PlayerViewModel(
    private val playbackEngine: PlaybackEngine,
    private val progressSource: ProgressSource,
    private val positionSource: PositionSource,
    private val dispatchers: DispatcherProvider,
    private val scopeProvider: ScopeProvider
) {

    private val progressState = progressSource.progressFlow()
    private val durationState = progressSource.durationFlow()
    val sourcePosition = positionSource.positionFlow()
    val sourceDuration = positionSource.durationFlow()

    private val stateFlow = MutableStateFlow<PlayerState?>(null)
    val state = stateFlow.asStateFlow()

    private val phaseFlow = MutableStateFlow<PlaybackPhase?>(null)
    val phase = phaseFlow.asStateFlow()

    // [RU] Длительность храним в миллисекундах.
    // [EN] Keep track of the duration in milliseconds.
    private val durationMillisFlow = MutableStateFlow<Long>(0L)

    /**
     * Holds only the position collector, so observePlaybackPosition can cancel it before starting
     * another.
     */
    private var positionJob: Job? = null
    val durationMillis = durationMillisFlow.asStateFlow()

    init {
        progressSource.bind()
    }

    /**
     * Integer division to whole seconds: 90500 ms gives 90, and the fraction is dropped.
     */
    fun currentProgress(): Long = durationMillis.value / TimeUnit.SECONDS.toMillis(1L)

    fun durationFlow() = durationState

    fun progressFlow() = progressState

    fun onEvent(event: PlayerEvent) {
        when (event) {
            PlayerEvent.Reset -> resetPhase()
            PlayerEvent.Resume -> resumePlayback()
            PlayerEvent.TrackDuration -> observeDuration()
            PlayerEvent.TrackPosition -> observePlaybackPosition()
            PlayerEvent.Finish -> finishPlayback()
        }
    }

    fun togglePlayPause() {
        // A null state means nothing has been published yet, so the call does nothing; Stopped or
        // any other state throws IllegalStateException through error().
        when (stateFlow.value) {
            is PlayerState.Playing -> observeDuration()
            is PlayerState.Paused -> resumePlayback()
            null -> return
            else -> error("Toggling play/pause is not possible if previous state was not Play/Pause.")
        }
    }

    private fun resetPhase() {
        phaseFlow.value = PlaybackPhase.PRE_START
    }

    private fun resumePlayback() {
        playbackEngine.resume()
        // toSeconds truncates, so 1999 ms becomes 1 second.
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis.value).toInt()
        stateFlow.value = PlayerState.Playing(durationSeconds, PlayerState.Reason.OTHER)
    }

    private fun observePlaybackPosition() {
        // Every call launches a collector in the provided scope and cancels the previous one.
        positionJob?.cancel()
        positionJob = scopeProvider.scopeOf().launch(dispatchers.dispatcher()) {
            playbackEngine.positionUpdates().collect { seconds ->
                publishPosition(seconds)
            }
        }
    }

    /**
     * This Job is not stored, so neither observePlaybackPosition nor a later call here cancels it.
     */
    private fun observeDuration() {
        scopeProvider.scopeOf().launch(dispatchers.dispatcher()) {
            playbackEngine.durationUpdates().collect { millis ->
                publishPosition(millis)
            }
        }
    }

    /**
     * The value is read as seconds and stored as milliseconds: 42 gives 42000 ms and Paused(42).
     * Duration, state and phase are set in that order.
     */
    private suspend fun publishPosition(seconds: Long) {
        Timber.d("Current duration $seconds")
        durationMillisFlow.emit(TimeUnit.SECONDS.toMillis(seconds))
        stateFlow.value = PlayerState.Paused(seconds.toInt())
        phaseFlow.emit(PlaybackPhase.STARTED)
    }

    private fun finishPlayback() {
        playbackEngine.finish()
        // The phase turns COMPLETED before the state becomes Stopped, so a phase observer may
        // still see the previous state.
        phaseFlow.value = PlaybackPhase.COMPLETED
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis.value).toInt()
        stateFlow.value = PlayerState.Stopped(durationSeconds)
    }
}
