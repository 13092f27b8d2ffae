/*
 * Uploads queued packets to the packet API in chunks, retrying some failures by putting a chunk
 * back on a shared flow after one second. enqueue adds packets to a pending list and emits them.
 * The collector set up by start splits each emission into chunks and launches one upload per
 * chunk. A chunk leaves the pending list when it succeeds or finally fails. stop cancels the
 * collector and sends what is still pending once, with no retry.
 */
package o

import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.PacketBatchPostPayload
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PacketUploader @Injectable constructor(
        private val statsReporter: StatsReporter,
        private val packetApi: PacketApi,
        private val dispatchers: DispatcherProvider,
        private val scope: ApplicationScope
) {
    private var appContext: String? = null

    private var uploadJob : Job? = null

    /**
     * With no collector running, emissions are not kept, but the packets stay in the pending list
     * for the final flush.
     */
    private val packetFlow = MutableSharedFlow<List<Packet>>(
            extraBufferCapacity = 40,
            // Drop the newest packets when the buffer is full
            onBufferOverflow = BufferOverflow.DROP_LATEST)

    // Packets uploaded once more, without retry, when the uploader stops
    private val packets = mutableListOf<Packet>()

    val maxRetries = 10

    @JvmField
    var chunkSize = 200

    fun start(appContext: String, scope: CoroutineScope) {
        this.appContext = appContext
        uploadJob = packetFlow
                .onEach { packets ->
                    for (chunk in chunk(packets)) {
                        scope.launch {
                            // Catches anything that escapes upload so it is not thrown inside the
                            // launched coroutine.
                            appContext.runCatching {
                                upload(this, chunk)
                            }
                        }
                    }
                }
                .flowOn(dispatchers.ioContext())
                .launchIn(scope)
    }

    fun stop() {
        uploadJob?.cancel()
        flushPackets()
    }

    fun enqueue(packets: List<Packet>) {
        // Packets are recorded before they are emitted, so a chunk that finishes quickly can still
        // remove them.
        synchronized(this.packets) { this.packets.addAll(packets) }
        packetFlow.tryEmit(packets)
    }

    private fun flushPackets() {
        scope.launch(dispatchers.ioContext()) {
            // Takes a copy under the lock, so release can change the list while the flush loops
            // over the copy.
            for (chunk in chunk(synchronized(packets) { packets.toList() })) {
                appContext?.let { upload(it, chunk, retryIfFailed = false) }
            }
        }
    }

    private suspend fun upload(appContext: String, chunk: List<Packet>, retryIfFailed: Boolean = true) {
        kotlin.runCatching {
            packetApi.send(appContext, PacketBatchPostPayload(chunk))
        }.onSuccess {
            release(chunk)
            statsReporter.recordSuccess(appContext, chunk.size)
        }.onFailure {
            // A retried chunk stays in the pending list until it succeeds or is released.
            if (it.shouldRetry() && retryIfFailed) {
                delay(TimeUnit.SECONDS.toMillis(1))
                packetFlow.tryEmit(chunk)
            } else {
                release(chunk)
            }
            statsReporter.recordFailure(appContext, chunk.size, it)
        }
    }

    /**
     * For example, 450 packets with chunkSize 200 give chunks of 200, 200 and 50.
     */
    private fun chunk(packets: List<Packet>) =
            packets.chunked(chunkSize)

    private fun release(chunk: List<Packet>) {
        synchronized(packets) { chunk.forEach { packets.remove(it) } }
    }

    companion object
}
