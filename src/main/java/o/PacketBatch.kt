/*
 * Immutable value holding a packet count and a list of PendingRequest. Equality covers both
 * fields, and copy rebuilds an instance with either field replaced.
 */
package o


import app.PendingRequest
public class PacketBatch(private val packetCount: Int, private val requests: List<PendingRequest>) {

    val size: Int get() = this.packetCount

    val pendingRequests: List<PendingRequest> get() = this.requests

    override fun toString(): String {
        return "getPackets(ProtoBufTypeBuilder=" + this.packetCount + ", findIgnoreUnknownProperties=" + this.requests + ')'
    }

    override fun hashCode(): Int {
        // For example, a count of 2 and a list hash of 5 give 2*31+5 = 67.
        return this.packetCount * 31 + this.requests.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PacketBatch) return false
        if (this.packetCount != other.packetCount) return false
        return this.requests == other.requests
    }

    /**
     * Omitted arguments keep the current values, so copy(packetCount = 3) shares the same list
     * reference rather than duplicating it.
     */
    fun copy(packetCount: Int = this.packetCount, requests: List<PendingRequest> = this.requests): PacketBatch = PacketBatch(packetCount, requests)
}
