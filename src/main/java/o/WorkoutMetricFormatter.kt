/*
 * Turns workout metric values into display strings, with the format picked by the metric's name.
 * Speed and incline go through MetricFormatter with a parsed metric type, paces become
 * minutes:seconds, and durations go through DurationFormatter. Distance depends on its units, and
 * every other name gives a whole number. The heart-rate zone and missing-data strings fill string
 * resources with formatDuration's minutes and seconds, and the missing-data string also takes a
 * percentage from percentOf.
 */
package o

import com.raltabex.dto.workoutdetail.HeartRateZone
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class WorkoutMetricFormatter @Injectable constructor(
    private val stringResolver: StringResolver,
    private val metricFormatter: MetricFormatter,
    private val metricTypeParser: MetricTypeParser,
    private val durationFormatter: DurationFormatter,
) {
    fun formatMetric(value: Double, metric: String, units: String? = null): String {
        // A metric name that matches no branch falls to else, where toInt drops the fraction, so
        // 72.9 is passed on as 72.
        return when (metric) {
            "speed", "incline", "avg_speed", "avg_incline" -> {
                metricFormatter.format(value, metricTypeParser.parse(metric))
            }
            "pace", "avg_pace", "split_pace", "avg_split_pace" -> {
                formatPace(value)
            }
            "duration", "duration minutes seconds" -> {
                // value is in seconds
                durationFormatter.format(TimeUnit.SECONDS.toMillis(value.toLong()))
            }
            "distance" -> {
                formatDistance(value, units)
            }
            else -> {
                metricFormatter.formatWhole(value.toInt())
            }
        }
    }

    /**
     * Only the exact units "m" take the decimal path with 0 as its second argument. Null and every
     * other unit go through the distance metric type.
     */
    private fun formatDistance(value: Double, units: String?) =
        if (units == null || units != "m") {
            metricFormatter.format(value, metricTypeParser.parse("distance"))
        } else {
            metricFormatter.formatDecimal(value, 0)
        }

    fun formatValue(value: Double): String {
        return metricFormatter.formatNumber(value, 2, 0)
    }

    /**
     * Return [minsPerKilo] formatted as a mm:ss time string or "0" if <= 0
     */
    fun formatPace(minsPerKilo: Double, includeTenths: Boolean = false) =
        if (minsPerKilo <= 0) {
            "0"
        } else if (minsPerKilo >= 96.0) {
            // Paces of 96 or more give a fixed string instead of their real minutes.
            if (includeTenths) {
                "96:00.0"
            } else {
                "96:00"
            }
        } else {
            // The whole part gives the minutes and the fraction times 60 gives the seconds. A pace
            // of 5.25 gives "5:15", and with tenths 5.5 gives "5:30.0", because %04.1f pads the
            // seconds to two digits.
            if (includeTenths)
                String.format(
                    Locale.getDefault(),
                    "%d:%04.1f",
                    minsPerKilo.toInt(),
                    minsPerKilo % 1 * 60
                )
            else
                String.format(
                    Locale.getDefault(),
                    "%d:%02d",
                    minsPerKilo.toInt(),
                    (minsPerKilo % 1 * 60).toInt()
                )
        }


    fun formatDuration(milliSeconds: Long): String {
        // toSeconds truncates, so 125,900 ms becomes 125 s, which passes 2 and 5 to shortDuration.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds).toInt()
        return stringResolver.getString(
            R.string.shortDuration,
            seconds / 60, seconds % 60
        )
    }

    fun formatHeartRateZone(zoneData: HeartRateZone, zone: Int): String {
        val zoneValue = formatDuration(zoneData.duration)
        return stringResolver.getString(R.string.heartrate_zone_bar_value, zone, zoneValue)
    }

    fun formatMissingData(missingDuration: Long, totalDuration: Long): String {
        val missingDurationString = formatDuration(missingDuration)
        // The percentage is the missing time as a share of the total, so 30,000 ms missing of
        // 120,000 ms passes 25.
        val percentCoverage = percentOf(missingDuration, totalDuration)
        return stringResolver.getString(
            R.string.heartrate_zone_missing_data_format,
            missingDurationString,
            percentCoverage
        )
    }

    /**
     * Both values are cut to whole seconds before dividing, so 30,000 of 120,000 ms gives 25. It
     * yields 0 for null, a divisor under one second or a dividend larger than the divisor.
     */
    fun percentOf(dividend: Long?, divisor: Long) =
        if (dividend == null || divisor <= 0) {
            0
        } else if (dividend > divisor) {
            0
        } else if (TimeUnit.MILLISECONDS.toSeconds(divisor) == 0L) {
            0
        } else {
            (TimeUnit.MILLISECONDS.toSeconds(dividend).toFloat() / TimeUnit.MILLISECONDS.toSeconds(divisor) * 100).roundToInt()
        }

    companion object {
        @JvmField
        val metricNames = listOf(
            "heart_rate",
            "output",
            "cadence",
            "resistance",
            "speed",
            "pace",
            "incline"
        )
    }
}
