/*
 * Folds a heart-rate reading into a running packet, serving as the scan operation.
 */
package o

import com.calmevan.inclass.common.packets.dto.HeartRatePacket

internal class HeartRateAccumulator : suspend (HeartRatePacket, Double) -> HeartRatePacket {
    override suspend fun invoke(packet: HeartRatePacket, power: Double): HeartRatePacket {
        // Example: max 120, total 300, count 3, reading 130 gives max 130, total 430, count 4.
        return packet.copy(power, maxOf(power, packet.maxHeartRate), packet.totalHeartRate + power, packet.totalValues + 1L)
    }
}
