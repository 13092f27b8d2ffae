/*
 * Describes a named metric by its channel, an optional unit and a mapper that turns the raw Long
 * or Double reading into the typed value T. The companion factories pair each channel with a
 * matching mapper, so callers choose a factory rather than building Metric directly.
 */
package app

import java.time.Duration

class Metric<T>(
    val mapper: Mapper<*, T>,
    val name: String,
    val channel: Channel,
    val unit: String?
) {
    /**
     * Because Mapper extends a function type, any mapper can be called like a lambda; the
     * sub-interfaces fix the input to Double or Long.
     */
    interface Mapper<T, R> : (T) -> R {
        interface DoubleMapper<R> : Mapper<Double, R>

        interface LongMapper<R> : Mapper<Long, R>
    }

    enum class Channel(val label: String) {
        DURATION("duration"),
        AVERAGE("avg"),
        MINIMUM("min"),
        MAXIMUM("max"),
        TOTAL("total"),
        COUNT("count");
    }

    companion object {
        fun duration(name: String): Metric<Duration> =
            Metric(DurationFromMillis, name, Channel.DURATION, null)

        /**
         * Values are read as milliseconds and returned as Duration, whatever channel is passed.
         */
        fun of(name: String, channel: Channel, unit: String): Metric<Duration> =
            Metric(DurationFromMillisValue, name, channel, unit)

        fun ofDouble(name: String, channel: Channel, unit: String): Metric<Double> =
            Metric(object : Mapper.DoubleMapper<Double> {
                override fun invoke(p1: Double): Double = p1
            }, name, channel, unit)

        fun <R> mapped(name: String, channel: Channel, unit: String, transform: (Double) -> R): Metric<R> =
            Metric(DoubleFunctionMapper(transform), name, channel, unit)

        fun ofLong(name: String, channel: Channel, unit: String): Metric<Long> =
            Metric(object : Mapper.LongMapper<Long> {
                override fun invoke(p1: Long): Long = p1
            }, name, channel, unit)

        /**
         * Count metrics have no unit and pass the Long through unchanged.
         */
        fun count(name: String): Metric<Long> =
            Metric(object : Mapper.LongMapper<Long> {
                override fun invoke(p1: Long): Long = p1
            }, name, Channel.COUNT, null)
    }
}
