package o

/**
 * What a metric's flow carries; MetricReadingCollector passes on only the readings.
 */
sealed class MetricEvent {

    /** A reading of the metric; its value is null when the metric has none yet (shown as "-"). */
    data class Reading(private val value: Number?) : MetricEvent() {
        fun value(): Number? = value
    }
}
