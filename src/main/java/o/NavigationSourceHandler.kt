/*
 * Handles a navigation request in two steps: it first reports playback progress based on the first
 * emitted change, then routes the source on a configured dispatcher. Routing depends on the
 * session id, the item id and the exchange gate. When all three allow it, the source is either
 * cached with a jump to PostWorkout or scheduled. Otherwise ProgramsV2 triggers name resolution
 * and a head update, and any other source resets the viewport and sends a message.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FinalPacket
import com.raltabex.dto.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class NavigationSourceHandler @Injectable constructor(
    private val progressReporter: ProgressReporter,
    private val progressTracker: ProgressTracker,
    private val rangeCalculator: RangeCalculator,
    private val flowHolder: FlowHolder,
    private val stateHolder: StateHolder,
    private val viewportGate: ViewportGate,
    private val challengeFilter: ChallengeFilter,
    private val cacheWriter: CacheWriter,
    private val messageSender: MessageSender,
    private val nameResolver: NameResolver,
    private val exchangeGate: ExchangeGate,
    private val headState: HeadState,
    private val userSource: UserSource,
    private val sourceHandler: SourceHandler,
    private val updater: Updater,
    private val dispatcherHolder: DispatcherHolder,
    private val scheduler: Scheduler,
) {
    /**
     * Reports the current progress, then handles [source] on the configured dispatcher.
     */
    suspend fun handleNavigation(source: NavigationSource) {
        // Suspends until the changes flow emits once, so the progress report always happens before
        // the source is handled.
        awaitFirstChange()
        withContext(dispatcherHolder.dispatcher()) {
            handleSource(source)
        }
    }

    private fun isExchangeAllowed(): Boolean {
        return exchangeGate.isAllowed(NavigationFlags.sessionRedirect)
    }

    private fun isDefaultLineAllowed(): Boolean {
        return exchangeGate.isAllowed(NavigationFlags.fallbackRedirect)
    }

    private suspend fun awaitFirstChange() {
        val changes = flowHolder.changes().first()
        // With no playback or no position, the reference falls back to 0L, and both ranges below
        // are computed against it.
        val reference = stateHolder.playback().value?.position() ?: 0L
        val packet: FinalPacket? = stateHolder.packet().value
        val durationRange = rangeCalculator.calculate(progressTracker.duration().value.toLong(), reference)
        val positionRange = rangeCalculator.calculate(progressTracker.position().value.toLong(), reference)
        progressReporter.report(
            changes.timeline().id(),
            reference,
            packet,
            durationRange,
            positionRange,
        )
    }

    private fun handleSource(source: NavigationSource) {
        val sessionId = stateHolder.sessionId().value
        val trainData = stateHolder.item().value
        val trainId = trainData?.id()
        // When both ids exist and the exchange gate allows it, even a ProgramsV2 source takes this
        // branch instead of name resolution.
        if (sessionId != null && trainId != null && isExchangeAllowed()) {
            if (canSkip()) {
                // The source is cached before the jump to PostWorkout, and the return keeps it
                // from also being scheduled.
                cacheWriter.write(sessionId, trainId, source)
                navigateTo(NavigationSource.PostWorkout)
                return
            } else {
                scheduler.schedule(sessionId, trainId, source)
            }
        } else if (source is NavigationSource.ProgramsV2) {
            nameResolver.resolve()
            updater.updateHead()
        } else {
            viewportGate.reset()
            // A challenge message needs only a session id; the item id is not checked on this
            // path.
            if (sessionId != null && isChallengeEnabled(challengeFilter)) {
                messageSender.send(sessionId)
            } else {
                messageSender.sendDefault()
            }
        }
    }

    private fun canSkip(): Boolean {
        val hasCheckedFirstStreaming = headState.isReady()
        val user: User? = userOf(userSource.current())
        val ride = user?.totalWorkouts
        val inOn =
            hasCheckedFirstStreaming && isChallengeEnabled(challengeFilter)
        // The fallback flag counts only while the head state is not ready; once ready, only the
        // challenge filter decides.
        val notAllowed = !hasCheckedFirstStreaming && isDefaultLineAllowed()
        // Only a known user without any completed workouts qualifies.
        return when (ride) {
            // A null user gives a null count and falls to false. For example, 0 workouts with the
            // head ready and challenges enabled gives true.
            0 -> inOn || notAllowed
            else -> false
        }
    }

    private fun navigateTo(source: NavigationSource) {
        sourceHandler.navigate(source)
    }
}
