/*
 * Declares a packet-polling contract: a suspending fraction fetch, a readiness check and a
 * non-suspending poll per PacketRequest.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketPollerResult

public interface PacketPoller {

    public suspend fun fetchFraction(): Double

    public fun isReady(): Boolean

    public fun poll(request: PacketRequest): PacketPollerResult

    public fun PacketPoller(): String
}
