/*
 * Holds a timestamped count with metadata and an optional zone offset, compared by value across
 * all four fields; the companion maps result names to integer codes and back.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class ResultRecord(
    private val value: Instant,
    val count: Int,
    private val metadata: RecordMetadata,
    private val offset: ZoneOffset?
) : TimestampedRecord {
    override fun getZoneOffset(): ZoneOffset? = offset
    override fun getMetadata(): RecordMetadata = metadata
    override fun getTime(): Instant = value

    /**
     * Equality checks the same four fields that hashCode mixes, so equal records hash alike and
     * work as map or set keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultRecord) return false

        if (this.count != other.count) return false
        if (this.getTime() != other.getTime()) return false
        if (this.getZoneOffset() != other.getZoneOffset()) return false
        if (this.getMetadata() != other.getMetadata()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + getTime().hashCode()
        // A null offset contributes 0, consistent with equals treating two null offsets as equal.
        result = 31 * result + (getZoneOffset()?.hashCode() ?: 0)
        result = 31 * result + getMetadata().hashCode()
        return result
    }

    companion object {
        /**
         * The annotation exposes the map to Java as a static field on the class, with no getter.
         */
        @JvmField
        val RESULTS: Map<String, Int> = mapOf(
            "inconclusive" to 0,
            "positive" to 1,
            "high" to 2,
            "negative" to 3
        )

        // Reverse lookup of RESULTS: code to name.
        @JvmField
        val RESULT_NAMES: Map<Int, String> = RESULTS.inverted<String, Int>()
    }
}
