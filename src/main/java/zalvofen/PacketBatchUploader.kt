/*
 * Collects packet lists from callers and uploads them in chunks for one tag. `submit` pushes lists
 * into a shared flow, `start` gathers them into `pendingPackets` and uploads once `flushThreshold`
 * is reached, and `stop` cancels that collection and can send what is left. Network failures
 * re-enter the same flow.
 */
package zalvofen

import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.PacketBatchPostPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import o.AppScope
import o.DispatcherProvider
import o.isNetworkError

class PacketBatchUploader @Inject constructor(
  private val timingLogger: ZalvoFenLogger,
  private val packetStreamRepo: PacketStreamRepository,
  private val dispatcherProvider: DispatcherProvider,
  private val appScope: AppScope
) {
  /**
   * No replay and 40 buffer slots: `tryEmit` never suspends, lists beyond a full buffer are
   * dropped, and lists emitted before `start` subscribes are lost.
   */
  private val packetFlow = MutableSharedFlow<List<Packet>>(0, 40, BufferOverflow.DROP_LATEST)
  private var lastTag: String? = null
  private val pendingPackets = mutableListOf<Packet>()
  private var collectJob: Job? = null

  // Number of buffered packets at which the buffer is sent.
  var flushThreshold = 10
    private set

  @JvmField
  var batchSize = 200

  fun start(tag: String, scope: CoroutineScope) {
    lastTag = tag
    collectJob = packetFlow
      .onEach {
        pendingPackets.addAll(it)
        if (pendingPackets.size >= flushThreshold) {
          // `chunked` builds new lists, so clearing the buffer afterwards leaves launched chunks
          // intact; for example, 450 packets with `batchSize` 200 give chunks of 200, 200 and 50.
          pendingPackets
            .chunked(batchSize)
            .forEach { chunk ->
              scope.launch(dispatcherProvider.backgroundDispatcher()) {
                sendChunk(tag, chunk)
              }
            }
          pendingPackets.removeAll { true }
        }
      }
      .flowOn(dispatcherProvider.backgroundDispatcher())
      .launchIn(scope)
  }

  fun stop(flush: Boolean) {
    collectJob?.cancel()
    if (flush) {
      flushPending()
    }
  }

  fun submit(packets: List<Packet>) {
    packetFlow.tryEmit(packets)
  }

  // Sends whatever is still buffered, without retrying failed batches.
  private fun flushPending() {
    val collector = collectJob
    (appScope as CoroutineScope).launch(dispatcherProvider.backgroundDispatcher()) {
      // Waits for the cancelled collector to finish, so the buffer is read only after it stops
      // appending.
      collector?.join()
      pendingPackets.chunked(batchSize).forEach { chunk ->
        val tag = lastTag ?: return@forEach
        sendChunk(tag, chunk, retry = false)
      }
    }
  }

  // On a network error with retry enabled, the batch is re-queued after one second.
  private suspend fun sendChunk(tag: String, packets: List<Packet>, retry: Boolean = true) {
    runCatching {
      val payload = PacketBatchPostPayload(packets)
      packetStreamRepo.postPackets(tag, payload)
    }.onFailure { error ->
      if (error.isNetworkError() && retry) {
        delay(TimeUnit.SECONDS.toMillis(1))
        submit(packets)
      }
      // Logged on every failure, including ones that were resubmitted.
      timingLogger.logFailure(tag, packets.size, error)
    }.onSuccess {
      timingLogger.logSuccess(tag, packets.size)
    }
  }

  companion object
}
