/*
 * Maps each metric to the unit suffix shown beside its value. Fixed suffixes come from string
 * resources, while pace, speed and distance depend on the caller's Units; score and duration get
 * an empty string.
 */
package o

import com.raltabex.common.international.Units

/**
 * Resolves the unit label shown next to each metric.
 */
class MetricLabels @InjectConstructor constructor(
    private val unitFormatter: UnitFormatter,
    stringResolver: StringResolver
) {

    /**
     * All fixed labels are resolved once in the constructor and reused for every call.
     */
    private val heartRateLabel: String = stringResolver.getString(R.string.activity_feed_bpm)
    private val caloriesLabel: String = stringResolver.getString(R.string.activity_feed_cal)
    private val outputLabel: String = stringResolver.getString(R.string.activity_feed_kj)
    private val cadenceLabel: String = stringResolver.getString(R.string.activity_feed_spm)
    private val paceRowLabel: String = stringResolver.getString(R.string.activity_feed_min_per_500m)
    private val kmLabel: String = stringResolver.getString(R.string.activity_feed_km)
    private val meterLabel: String = stringResolver.getString(R.string.activity_feed_meter)

    fun label(metric: Metric, units: Units): String {
        // With no else branch, this expression must cover every Metric, so a new Metric value
        // needs its own branch here before the code compiles.
        return when (metric) {
            Metric.STRIVE_SCORE -> ""
            Metric.DURATION -> ""
            Metric.AVG_HEART_RATE -> heartRateLabel
            Metric.CALORIES -> caloriesLabel
            Metric.OUTPUT -> outputLabel
            Metric.CADENCE -> cadenceLabel
            Metric.AVG_PACE_ROW -> paceRowLabel
            // Only these three branches use units; every other metric returns the same text
            // whatever units are passed.
            Metric.AVG_PACE -> unitFormatter.pace(units)
            Metric.AVG_SPEED -> unitFormatter.speed(units)
            Metric.DISTANCE -> unitFormatter.distance(units)
            Metric.DISTANCE_ROW_IN_METER -> meterLabel
            Metric.DISTANCE_ROW_IN_KM -> kmLabel
        }
    }
}
