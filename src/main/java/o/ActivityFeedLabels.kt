/*
 * Maps each workout metric to the unit label shown beside its value in the activity feed. Fixed
 * labels are read from the resource provider once, at construction. Pace, speed and distance
 * labels depend on the unit system passed in, so the injected formatter is asked for them on each
 * call.
 */
package o

import activityfeed.MetricType as WorkoutMetric
import com.raltabex.common.international.Units
import o.R as ActivityFeedR
import o.UnitLabels as UnitLabelProvider

class ActivityFeedLabels @InjectConstructor constructor(
    private val formatter: UnitLabelProvider,
    resources: ResourceProvider
) {
    /**
     * Each string is read once here, so format itself does no resource lookups.
     */
    private val avgHeartRate: String = resources.getString(ActivityFeedR.string.activity_feed_bpm)
    private val calories: String = resources.getString(ActivityFeedR.string.activity_feed_cal)
    private val kilojoules: String = resources.getString(ActivityFeedR.string.activity_feed_kj)
    private val spm: String = resources.getString(ActivityFeedR.string.activity_feed_spm)
    private val minPer500m: String = resources.getString(ActivityFeedR.string.activity_feed_min_per_500m)
    private val km: String = resources.getString(ActivityFeedR.string.activity_feed_km)
    private val meter: String = resources.getString(ActivityFeedR.string.activity_feed_meter)

    fun format(zone: WorkoutMetric, units: Units): String =
        when (zone) {
            WorkoutMetric.AVG_HEART_RATE -> avgHeartRate
            // Plain pace follows the units passed in, but row pace always uses the fixed per-500 m
            // label.
            WorkoutMetric.AVG_PACE -> formatter.paceLabel(units)
            WorkoutMetric.AVG_PACE_ROW -> minPer500m
            WorkoutMetric.AVG_SPEED -> formatter.speedLabel(units)
            WorkoutMetric.STROKE_RATE -> spm
            WorkoutMetric.CALORIES -> calories
            WorkoutMetric.DISTANCE -> formatter.distanceLabel(units)
            WorkoutMetric.DISTANCE_ROW_IN_METER -> meter
            WorkoutMetric.DISTANCE_ROW_IN_KM -> km
            WorkoutMetric.OUTPUT -> kilojoules
            // These metrics carry no unit, so they get an empty label rather than null.
            WorkoutMetric.DURATION, WorkoutMetric.STRIVE_SCORE -> ""
        }
}
