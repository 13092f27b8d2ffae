/*
 * Holds one resting heart rate reading with its instant, optional zone offset and record info. It
 * also defines the keys for aggregating these readings as an average, minimum or maximum in bpm.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

data class RestingHeartRateReading(
        val millis: Long,
        override val instant: Instant,
        override val offset: ZoneOffset?,
        override val setting: RecordInfo
) : InstantReading {

    /**
     * All three keys share the RestingHeartRate name and bpm unit and differ only in aggregation,
     * so a new statistic follows the same pattern.
     */
    companion object {
        /**
         * Average heart rate
         */
        @JvmField
        val averageBpm: AggregateKey<Long> =
                AggregateKey.longKey("RestingHeartRate", AggregateKey.Aggregation.AVERAGE, "bpm")

        /**
         * Lowest heart rate
         */
        @JvmField
        val minimumBpm: AggregateKey<Long> =
                AggregateKey.longKey("RestingHeartRate", AggregateKey.Aggregation.MINIMUM, "bpm")

        /**
         * Highest heart rate
         */
        @JvmField
        val maximumBpm: AggregateKey<Long> =
                AggregateKey.longKey("RestingHeartRate", AggregateKey.Aggregation.MAXIMUM, "bpm")
    }
}
