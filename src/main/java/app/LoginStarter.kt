package app

import com.calmevan.inclass.common.packets.ClassCompleteException
import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Class for managing packets.
 */

class LoginStarter @Injected constructor(
    private val packetSource: PacketSource,
    private val sessionTracker: SessionTracker,
    private val statusReporter: StatusReporter,
    private val packetCollector: PacketCollector,
    private val dispatcherProvider: DispatcherProvider,
    private val resultHandler: PacketResultHandler,
    private val flowPoller: FlowPoller,
    private val session: LoginSession
) {
    /**
     * Starts the packet poller
     * @param scope The scope to use for collecting packets. The poller
     * will be cancelled if the scope is cancelled, the poller can be cancelled by
     * using the [stop] method.
     */
    fun start(scope: CoroutineScope) {
        // Listen for poller result
        packetCollector.collect(resultHandler.flow(), scope)
        // Both are bound to the caller's scope and end when it is cancelled.
        sessionTracker.track(scope)
        statusReporter.report(scope)

        // Start polling
        flowPoller.poll(
            duration = timeoutMillis,
            immediate = true,
            arrangement = {
                val lastPacket = packetSource.classStatus().firstOrNull()
                // Fall back to the default state when none is set yet
                val currentPacketValue = packetSource.playerState().value ?: PlayerState.None

                check(PacketGuard.isPlaying(currentPacketValue)) { "Packets are not collected while the player is not playing" }
                check(!StatusChecks.isBeforeClassStart(lastPacket)) { "Packets are not collected before class start" }
                if (StatusChecks.isClassComplete(lastPacket)) {
                    // Like the failed checks above, this ends the current poll. Of all errors,
                    // only this type makes onError stop polling.
                    throw ClassCompleteException
                }

                resultHandler.toPollerResult(currentPacketValue)
            }
        )
            .conflate()
            .onEach { collectPacket(it) }
            .catch { error -> Timber.e(error) }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(scope)
    }

    /**
     * Stops the packet poller
     */
    fun stop() {
        // Stops the poller before the collector and session are reset.
        flowPoller.stop()
        packetCollector.reset()
        session.reset()
    }

    /**
     * The session is closed only here; stop only resets it.
     */
    fun release() = session.close()

    /**
     * Catches every error so one failed result is only logged. An exception escaping onEach would
     * reach the catch below and end the polling flow.
     */
    suspend fun collectPacket(result: PacketPollerResult) {
        try {
            val packet = session.handle(result)
            packetCollector.add(listOf(packet))
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * The session is cleared for every error, but only ClassCompleteException also stops the
     * poller and resets the collector and session.
     */
    fun onError(error: Throwable) {
        session.clear()
        if (error is ClassCompleteException) {
            stop()
        }

        Timber.v(error.message)
    }

    companion object {
        // Interval between two polls
        val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(1)
    }
}
