/*
 * Buffers packets in the uploader's shared pending list, then splits a full list into batches and
 * launches one coroutine per batch, each uploading with the stored text.
 */
package o

import com.calmevan.inclass.common.packets.dto.Packet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PacketBatchCollector(
  private val packetUploader: PacketUploader,
  private val scope: CoroutineScope,
  private val text: String
) {

  /** Queues [packets] and, once enough are pending, launches one upload per batch. */
  internal suspend fun addPackets(packets: List<Packet>) {
    packetUploader.pendingPackets.addAll(packets)
    if (packetUploader.pendingPackets.size >= packetUploader.uploadThreshold()) {
      packetUploader.splitIntoBatches(packetUploader.pendingPackets).forEach { batch ->
        scope.launch(packetUploader.dispatcherProvider.uploadContext()) {
          packetUploader.uploadBatch(text, batch)
        }
      }
      // Empties the list right after launching; the uploads are not awaited.
      packetUploader.pendingPackets.removeAll { true }
    }
  }
}
