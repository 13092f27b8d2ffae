/*
 * Holds one weight reading along with its instant, zone offset and metadata, and exposes them
 * through the TimedRecord accessors. All four fields start null, and only weight has a setter,
 * which is private. equals and hashCode work on the same four values. The companion declares
 * average, minimum and maximum descriptors for the "weight" field, and each one turns a double
 * into a MassValue.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

class WeightEntry : TimedRecord {
    var weight: MassValue? = null
        private set

    private var zoneOffset: ZoneOffset? = null

    /**
     * metadata() returns this value.
     */
    private var systemFlag: RecordMetadata? = null

    private var instant: Instant? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as WeightEntry
        if (weight != that.weight) return false
        if (time() != that.time()) return false
        if (zoneOffset() != that.zoneOffset()) return false
        // This is the same as returning whether the two metadata values are equal.
        return if (metadata() != that.metadata()) false else true
    }

    override fun hashCode(): Int {
        // The !! calls throw on an instance whose weight, time or metadata is still null, so
        // hashCode needs those three set.
        var result: Int = weight!!.hashCode()
        result = 31 * result + time()!!.hashCode()
        // zoneOffset may be null here, because hashCode on a null nullable receiver returns 0.
        result = 31 * result + zoneOffset().hashCode()
        result = 31 * result + metadata()!!.hashCode()
        return result
    }

    override fun zoneOffset(): ZoneOffset? {
        return zoneOffset
    }

    override fun metadata(): RecordMetadata? {
        return systemFlag
    }

    override fun time(): Instant? {
        return instant
    }

    companion object {
        private val defaultWeight: MassValue = massOf(1000)

        @JvmField
        val weightAverage: MetricDescriptor<MassValue> =
            MetricDescriptor.ofDouble("Weight", MetricDescriptor.Aggregation.AVERAGE, "weight") {
                MassValue.of(it)
            }

        @JvmField
        val weightMinimum: MetricDescriptor<MassValue> =
            MetricDescriptor.ofDouble("Weight", MetricDescriptor.Aggregation.MINIMUM, "weight") {
                MassValue.of(it)
            }

        @JvmField
        val weightMaximum: MetricDescriptor<MassValue> =
            MetricDescriptor.ofDouble("Weight", MetricDescriptor.Aggregation.MAXIMUM, "weight") {
                MassValue.of(it)
            }
    }
}
