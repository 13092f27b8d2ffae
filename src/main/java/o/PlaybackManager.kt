/*
 * Routes playback control between a local player controller and a remote repository, choosing by a
 * connection state flag. start() loads an entry into the local player and launches a coroutine
 * that combines player events with remote commands. handle() flips the flag on connect or
 * disconnect and republishes events through a one-slot replayed flow. That flow's last value also
 * serves as the current position. close() releases both sides and cancels that coroutine.
 */
package o

import android.view.SurfaceView
import androidx.media3.ui.SubtitleView
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import org.joda.time.Seconds

class PlaybackManager(
    private val contextProvider: ContextProvider,
    private val playerController: PlayerController,
    private val repository: Repository,
    private val actionMapper: ActionMapper,
) : Closeable {

    /**
     * All coroutines launched by start() run here; close() cancels it, which stops command
     * handling.
     */
    private val scope: CoroutineScope = CoroutineScope(contextProvider.coroutineContext())

    /**
     * Starts in local mode and only handle() changes it: to CAST on a Connect command and back to
     * EXO on Disconnect. dispatch() and isCast() read it at call time.
     */
    private val connectionState = MutableStateFlow(ConnectionState.EXO)

    /**
     * Keeps only the newest event, and DROP_OLDEST means tryEmit never fails for lack of room. The
     * replay cache also stores the last known position read by seekTo() and handle().
     */
    private val mutablePlaybackEvents =
        MutableSharedFlow<PlaybackEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val playbackEvents: SharedFlow<PlaybackEvent> = mutablePlaybackEvents.asSharedFlow()

    val commands: SharedFlow<PlaybackCommand> = repository.commands

    val isConnected: StateFlow<Boolean> = repository.isConnected

    /**
     * Re-reads isCast() on each connection state change; distinctUntilChanged drops repeats, so
     * collectors see only changes between true and false.
     */
    val connected: Flow<Boolean> = CastingFlow(
        source = connectionState,
        manager = this,
    ).distinctUntilChanged()

    val progress: SharedFlow<Float> = playerController.progress

    val entries: StateFlow<List<Entry>> = playerController.entries

    fun attachSurfaceView(surfaceView: SurfaceView?) {
        playerController.attachSurface(surfaceView)
    }

    fun prepare() = playerController.prepare()

    /**
     * Goes to the local player in EXO mode and to the repository in CAST mode; called with no
     * argument it passes false.
     */
    fun setPlaying(isPlaying: Boolean = false) {
        dispatch(
            exo = { playerController.setPlaying(isPlaying) },
            cast = { repository.setPlaying(isPlaying) },
        )
    }

    fun seekTo(position: Int) {
        // Rewrites the cached event with the new position first, so a later handle() call reads
        // the seeked position before the player reports it; if no event exists yet, nothing is
        // rewritten.
        mutablePlaybackEvents.replayCache.lastOrNull()?.let { event ->
            mutablePlaybackEvents.tryEmit(event.withProgress(position))
        }

        dispatch(
            exo = { playerController.seekTo(position) },
            cast = { repository.seekTo(position) },
        )
    }

    fun loadSource(entryIndex: Int, playWhenReady: Boolean) {
        // In CAST mode the entry and play flag are only saved to the repository, not loaded into
        // the local player.
        dispatch(
            exo = { playerController.loadSource(entryIndex, playWhenReady) },
            cast = { repository.saveState(entryIndex, playWhenReady) },
        )
    }

    /**
     * Applied to both sides whatever the mode, unlike the dispatched calls; addEntry below works
     * the same way.
     */
    fun setLocale(locale: Locale?) {
        playerController.setLocale(locale)
        repository.setLocale(locale)
    }

    fun resetPlayer() = playerController.resetPlayer()

    fun stop() = playerController.stop()

    fun addEntry(entry: Entry) {
        playerController.setEntry(entry)
        repository.addEntry(entry)
    }

    fun attachSubtitleView(subtitleView: SubtitleView) {
        playerController.attachSubtitleView(subtitleView)
    }

    fun setMuted(isMuted: Boolean) {
        playerController.setMuted(isMuted)
    }

    /**
     * Must run before any event handling: it sets up the player and its source, then launches
     * collection in scope. Each call launches another collector, and the entry captured here is
     * the one handle() uses until close().
     */
    fun start(workoutPlanEntry: WorkoutPlanEntry, options: Seconds?) {
        playerController.initialize(workoutPlanEntry, options)
        playerController.setSource(actionMapper.map(workoutPlanEntry))
        repository.setStreaming(workoutPlanEntry.details.media.isStream())

        // combine emits only after both flows have produced a value, then re-runs handle() with
        // the latest of each whenever either changes, so one command can be handled again with
        // each new player event.
        playerController.events.combine(repository.commands) { event, command ->
            handle(
                event = event,
                command = command,
                workoutPlanEntry = workoutPlanEntry,
            )
        }.flowOn(contextProvider.dispatcher())
            .launchIn(scope)
    }

    /**
     * Positions are in seconds; for example, 90 becomes 90000 milliseconds for the repository.
     */
    private fun saveChanges(workoutPlanEntry: WorkoutPlanEntry, position: Int) {
        repository.load(
            id = workoutPlanEntry.details.id,
            type = workoutPlanEntry.details.type,
            value = workoutPlanEntry.details.value,
            name = workoutPlanEntry.name,
            isStream = workoutPlanEntry.details.media.isStream(),
            category = workoutPlanEntry.details.media.toCategory(),
            positionMillis = TimeUnit.SECONDS.toMillis(position.toLong()).toInt(),
        )
    }

    private fun handle(
        event: PlaybackEvent,
        command: PlaybackCommand,
        workoutPlanEntry: WorkoutPlanEntry,
    ) {
        val lastEvent = mutablePlaybackEvents.replayCache.lastOrNull()
        // Uses the position of the last replayed event, or 0 if none has been emitted.
        val position = lastEvent?.position ?: 0

        // Every branch except Connect requires isCast(); in EXO mode any other command falls
        // through to the else branch and the player event is republished.
        when {
            command is PlaybackCommand.Connect -> {
                connectionState.value = ConnectionState.CAST
                // Local playback is paused and Buffering is published at the last position while
                // the remote side takes over.
                playerController.setPlaying(false)

                mutablePlaybackEvents.tryEmit(PlaybackEvent.Buffering(position))
            }

            command is PlaybackCommand.Seek && isCast() -> {
                // Reloads the current entry on the remote side at the last known position.
                saveChanges(
                    workoutPlanEntry = workoutPlanEntry,
                    position = position,
                )
            }

            command is PlaybackCommand.Update && isCast() -> {
                // Keeps the event type and replaces only its position with the remote one; other
                // event types are left unchanged.
                when (lastEvent) {
                    is PlaybackEvent.Playing -> {
                        mutablePlaybackEvents.tryEmit(lastEvent.copy(command.position))
                    }

                    is PlaybackEvent.Buffering -> {
                        mutablePlaybackEvents.tryEmit(lastEvent.copy(command.position))
                    }

                    is PlaybackEvent.Paused -> {
                        mutablePlaybackEvents.tryEmit(lastEvent.copy(command.position))
                    }

                    else -> Unit
                }
            }

            command is PlaybackCommand.Sync && isCast() -> {
                emitStatus(
                    status = command.status.playerState,
                    progress = position,
                )
            }

            command is PlaybackCommand.Disconnect && isCast() -> {
                // Returns to local playback and moves the local player to the last position seen.
                connectionState.value = ConnectionState.EXO
                playerController.seekTo(position)
                playerController.setPlaying()
            }

            command is PlaybackCommand.Retry && isCast() -> {
                mutablePlaybackEvents.tryEmit(PlaybackEvent.Error(position))
            }

            else -> mutablePlaybackEvents.tryEmit(event)
        }
    }

    // Maps the remote player state code to a playback event; other codes are ignored.
    private fun emitStatus(status: Int, progress: Int) {
        // Codes 4 and 5 both publish Buffering, 2 publishes Playing and 3 publishes Paused with
        // reason OTHER, each at the given position.
        when (status) {
            4, 5 -> {
                mutablePlaybackEvents.tryEmit(PlaybackEvent.Buffering(progress))
            }

            2 -> {
                mutablePlaybackEvents.tryEmit(PlaybackEvent.Playing(progress))
            }

            3 -> {
                mutablePlaybackEvents.tryEmit(
                    PlaybackEvent.Paused(
                        position = progress,
                        reason = PlaybackEvent.Reason.OTHER,
                    ),
                )
            }
        }
    }

    internal fun isCast(): Boolean = connectionState.value == ConnectionState.CAST

    /**
     * Inline, so the lambdas are not allocated; the branch is chosen by the state at the moment of
     * the call.
     */
    private inline fun dispatch(exo: () -> Unit, cast: () -> Unit) {
        when (connectionState.value) {
            ConnectionState.EXO -> exo()
            ConnectionState.CAST -> cast()
        }
    }

    /**
     * Releases the player and repository before cancelling the scope that collects from them.
     */
    override fun close() {
        playerController.close()
        repository.close()
        scope.cancel()
    }
}
