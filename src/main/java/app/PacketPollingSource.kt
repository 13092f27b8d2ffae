/*
 * Contract for a source that turns a PacketPollInput into a PacketPollerResult, with a suspending
 * measure.
 */
package app

import com.calmevan.inclass.common.packets.dto.PacketPollerResult

interface PacketPollingSource {

    fun label(): String

    fun process(input: PacketPollInput): PacketPollerResult

    suspend fun measure(): Double

    fun isReady(): Boolean
}
