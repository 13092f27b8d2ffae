/*
 * Holds the current playback status as StateFlows: callers write each value through a setter, and
 * observers read the read-only flow views. From construction it also collects a stream of booleans
 * from the event source. Each false clears the title, session, state, track, device and feedback
 * to null, and the muted, paused and buffering flags to false.
 */
package o

import com.raltabex.dto.FinalPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlaybackStateHolder @InjectConstructor constructor(
    scope: ApplicationScope,
    eventSource: EventSource,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * Setting a StateFlow to a value equal to its current one emits nothing, so calling
     * setIsPaused(true) twice notifies collectors once.
     */
    private val isPlayerActive = MutableStateFlow(false)
    val isPlayerActiveFlow = isPlayerActive.asStateFlow()

    private val isBuffering = MutableStateFlow(false)
    val isBufferingFlow = isBuffering.asStateFlow()

    private val playerTitle = MutableStateFlow<String?>(null)
    val playerTitleFlow = playerTitle.asStateFlow()

    private val playerState = MutableStateFlow<PlayerState?>(null)
    val playerStateFlow = playerState.asStateFlow()

    private val track = MutableStateFlow<Track?>(null)
    val trackFlow = track.asStateFlow()

    private val playerSession = MutableStateFlow<Session?>(null)
    val playerSessionFlow = playerSession.asStateFlow()

    private val isMuted = MutableStateFlow(false)
    val isMutedFlow = isMuted.asStateFlow()

    private val isPaused = MutableStateFlow(false)
    val isPausedFlow = isPaused.asStateFlow()

    private val device = MutableStateFlow<Device?>(null)
    val deviceFlow = device.asStateFlow()

    private val feedback = MutableStateFlow<FinalPacket?>(null)
    val feedbackFlow = feedback.asStateFlow()

    /**
     * Only this setter writes isPlayerActive; events from the event source trigger resets but
     * never change this flag.
     */
    fun setPlayerActive(isActive: Boolean) {
        isPlayerActive.value = isActive
    }

    /**
     * Setters accept only non-null values, so the nullable flows return to null only through the
     * reset below.
     */
    fun setPlayerTitle(title: String) {
        playerTitle.value = title
    }

    fun setPlayerState(state: PlayerState) {
        playerState.value = state
    }

    fun setTrack(track: Track) {
        this.track.value = track
    }

    fun setPlayerSession(session: Session) {
        playerSession.value = session
    }

    fun setIsMuted(isMuted: Boolean) {
        this.isMuted.value = isMuted
    }

    fun setIsPaused(isPaused: Boolean) {
        this.isPaused.value = isPaused
    }

    fun setIsBuffering(isBuffering: Boolean) {
        this.isBuffering.value = isBuffering
    }

    fun setDevice(device: Device) {
        this.device.value = device
    }

    fun setFeedback(feedback: FinalPacket) {
        this.feedback.value = feedback
    }

    /**
     * This block comes after every property so that all flows exist before the first event
     * arrives. flowOn runs the source and the reset on the provider's context, and the cast throws
     * unless the scope is also a CoroutineScope.
     */
    init {
        eventSource.flow()
            .onEach(::handleIsPlayerActiveChange)
            .flowOn(dispatcherProvider.context)
            .launchIn(scope as CoroutineScope)
    }

    // Clears all playback state once the player is no longer active.
    private fun handleIsPlayerActiveChange(isPlayerActive: Boolean) {
        // A true event leaves every value as it is.
        if (isPlayerActive) return

        playerTitle.value = null
        playerSession.value = null
        playerState.value = null
        track.value = null
        isMuted.value = false
        isPaused.value = false
        device.value = null
        feedback.value = null
        isBuffering.value = false
    }
}
