/*
 * Turns one workout's raw metric fields into the short, ordered list of display items for its
 * metrics type. metricsFor picks a fixed ordering function for the type, and that function calls
 * one builder per field. A builder returns null when its field is absent, and some builders also
 * return null when the field is zero; listOfNotNull drops those nulls, so a result can hold fewer
 * than three items. Every builder ends in item, which pairs the formatted value with a display
 * name from names and a label that labels.format gives for the metric type and units. The class
 * holds no mutable state beyond its three injected collaborators.
 */
package activityfeed

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.common.international.Units
import o.ActivityFeedLabels as MetricLabelProvider
import o.FeedItemStatLabels as MetricNameProvider
import javax.inject.Inject as InjectConstructor

/**
 * Maps a common workout's [CommonWorkoutData] to the ordered metric items shown for its
 * [CommonWorkoutMetricsType].
 *
 * @param labels provides the label of each metric via [MetricLabelProvider.format]
 * @param formatter formats raw numeric values into display strings
 * @param names provides the display name of each metric
 */
class WorkoutMetricsMapper @InjectConstructor constructor(
    private val labels: MetricLabelProvider,
    private val formatter: MetricValueFormatter,
    private val names: MetricNameProvider,
) {

    /** Returns the ordered list of workout metrics for [workoutMetricType], using [data] and [units]. */
    fun metricsFor(
        workoutMetricType: CommonWorkoutMetricsType,
        data: CommonWorkoutData,
        units: Units,
    ): List<MetricItem> = when (workoutMetricType) {
        // This when is an expression with no else branch, so it must cover every constant. Adding
        // a CommonWorkoutMetricsType value stops compilation until a branch is added here.
        CommonWorkoutMetricsType.CYCLE_BIKE -> outputDistanceStrive(data, units)
        // CYCLE_DIGITAL, FLOOR, ROW_DIGITAL and RUN_DIGITAL go to four separately named functions
        // that build the same [Calories, HeartRate, Strive] list. Editing one of them leaves the
        // other three unchanged.
        CommonWorkoutMetricsType.CYCLE_DIGITAL -> caloriesHeartStrive(data, units)
        CommonWorkoutMetricsType.CYCLE_FREESTYLE -> outputDistanceDuration(data, units)
        CommonWorkoutMetricsType.FLOOR -> caloriesHeartStriveOrdered(data, units)
        CommonWorkoutMetricsType.JUST_RIDE -> speedDistanceDuration(data, units)
        CommonWorkoutMetricsType.JUST_RUN_WALK -> paceDistanceDuration(data, units)
        CommonWorkoutMetricsType.JUST_WORKOUT_INDOORS -> durationHeartStrive(data, units)
        // MEDITATION and UNKNOWN return an empty list without calling the formatter, names or
        // labels.
        CommonWorkoutMetricsType.MEDITATION -> emptyList()
        CommonWorkoutMetricsType.OUTDOOR -> paceDistanceStrive(data, units)
        // ROW_ROWER is the only branch that reads avgStrokeRate.
        CommonWorkoutMetricsType.ROW_ROWER -> outputSplitStroke(data, units)
        CommonWorkoutMetricsType.ROW_DIGITAL -> caloriesHeartStriveDefault(data, units)
        // ROW_FREESTYLE is the only branch that reaches rowDistanceItem, so only this type
        // switches between meters and kilometers.
        CommonWorkoutMetricsType.ROW_FREESTYLE -> splitDistanceDuration(data, units)
        CommonWorkoutMetricsType.RUN_DIGITAL -> caloriesHeartStriveTransact(data, units)
        CommonWorkoutMetricsType.RUN_FREESTYLE -> outputPaceDuration(data, units)
        CommonWorkoutMetricsType.RUN_TREAD -> outputPaceStrive(data, units)
        CommonWorkoutMetricsType.UNKNOWN -> emptyList()
    }

    // ── CommonWorkoutMetricsType metric orderings ─────────────────────────────────

    // [Output, Distance, Strive] — strive wins if present, otherwise Calories
    private fun outputDistanceStrive(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            outputItem(data.output, units),
            distanceItem(data.distance, units),
            striveItem(data.striveScore, units) ?: caloriesItem(data.calories, units),
        )

    // [Calories, HeartRate, Strive]
    private fun caloriesHeartStrive(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            caloriesItem(data.calories, units),
            heartRateItem(data.avgHeartRate, units),
            striveItem(data.striveScore, units),
        )

    // [Output, Distance, Duration]
    private fun outputDistanceDuration(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            outputItem(data.output, units),
            distanceItem(data.distance, units),
            durationItem(data.duration, units),
        )

    // [Calories, HeartRate, Strive]
    private fun caloriesHeartStriveOrdered(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            caloriesItem(data.calories, units),
            heartRateItem(data.avgHeartRate, units),
            striveItem(data.striveScore, units),
        )

    // [Speed, Distance, Duration]
    private fun speedDistanceDuration(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            speedItem(data.avgSpeed, units),
            distanceItem(data.distance, units),
            durationItem(data.duration, units),
        )

    // [Pace, Distance, Duration]
    private fun paceDistanceDuration(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            paceItem(data.avgPace, units),
            distanceItem(data.distance, units),
            durationItem(data.duration, units),
        )

    // [Duration, HeartRate, Strive]
    private fun durationHeartStrive(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            durationItem(data.duration, units),
            heartRateItem(data.avgHeartRate, units),
            striveItem(data.striveScore, units),
        )

    // [Pace, Distance, Strive] — strive wins if present, otherwise Calories
    private fun paceDistanceStrive(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            paceItem(data.avgPace, units),
            distanceItem(data.distance, units),
            striveItem(data.striveScore, units) ?: caloriesItem(data.calories, units),
        )

    // [Output, PacePerRow, StrokeRate]
    private fun outputSplitStroke(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            outputItem(data.output, units),
            pacePerRowItem(data.avgSplitPace, units),
            strokeRateItem(data.avgStrokeRate, units),
        )

    // [Calories, HeartRate, Strive]
    private fun caloriesHeartStriveDefault(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            caloriesItem(data.calories, units),
            heartRateItem(data.avgHeartRate, units),
            striveItem(data.striveScore, units),
        )

    // [PacePerRow, RowDistance, Duration]
    private fun splitDistanceDuration(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            pacePerRowItem(data.avgSplitPace, units),
            rowDistanceItem(data.distance, units),
            durationItem(data.duration, units),
        )

    // [Calories, HeartRate, Strive]
    private fun caloriesHeartStriveTransact(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            caloriesItem(data.calories, units),
            heartRateItem(data.avgHeartRate, units),
            striveItem(data.striveScore, units),
        )

    // [Output, Pace, Duration]
    private fun outputPaceDuration(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            outputItem(data.output, units),
            paceItem(data.avgPace, units),
            durationItem(data.duration, units),
        )

    // [Output, Pace, Strive] — strive wins if present, otherwise Calories
    private fun outputPaceStrive(data: CommonWorkoutData, units: Units): List<MetricItem> =
        listOfNotNull(
            outputItem(data.output, units),
            paceItem(data.avgPace, units),
            striveItem(data.striveScore, units) ?: caloriesItem(data.calories, units),
        )

    // ── Item builders for single CommonWorkoutData fields (null gives no item) ─────

    private fun heartRateItem(value: Double?, units: Units): MetricItem? {
        // A 0.0 heart rate counts as missing. For example, CYCLE_DIGITAL with calories 250,
        // avgHeartRate 0.0 and striveScore 12.5 yields only the calories and strive items.
        if (value == null || value == 0.0) return null
        return item(MetricType.AVG_HEART_RATE, names.heartRate, formatter.formatHeartRate(value), units)
    }

    private fun paceItem(value: Double?, units: Units): MetricItem? {
        if (value == null || value == 0.0) return null
        // formatPace receives units, so the pace text can follow the unit system; the rowing split
        // in pacePerRowItem does not.
        return item(MetricType.AVG_PACE, names.pace, formatter.formatPace(value, units), units)
    }

    private fun pacePerRowItem(value: Double?, units: Units): MetricItem? {
        // This uses the same display name as paceItem but a separate MetricType. The label from
        // labels.format can therefore differ. formatSplitPace takes no units.
        if (value == null || value == 0.0) return null
        return item(MetricType.AVG_PACE_ROW, names.pace, formatter.formatSplitPace(value), units)
    }

    private fun strokeRateItem(value: Double?, units: Units): MetricItem? {
        // Only null is filtered here, so a 0.0 stroke rate still produces an item with a formatted
        // zero.
        if (value == null) return null
        return item(MetricType.STROKE_RATE, names.strokeRate, formatter.formatStrokeRate(value), units)
    }

    private fun speedItem(value: Double?, units: Units): MetricItem? {
        // Unlike pace and distance, a 0.0 speed is not dropped.
        if (value == null) return null
        return item(MetricType.AVG_SPEED, names.speed, formatter.formatSpeed(value, units), units)
    }

    private fun caloriesItem(value: Double?, units: Units): MetricItem? {
        // Zero calories are kept. In the strive-or-calories slots, calories appears only when
        // striveScore is null or 0.0. If both are 0.0, the third item is a calories item formatted
        // from 0.0.
        if (value == null) return null
        return item(MetricType.CALORIES, names.calories, formatter.formatCalories(value), units)
    }

    private fun distanceItem(value: Double?, units: Units): MetricItem? {
        if (value == null || value == 0.0) return null
        // Zero distance is dropped, and formatDistance receives units so it can choose the unit
        // system.
        return item(MetricType.DISTANCE, names.distance, formatter.formatDistance(value, units), units)
    }

    // Rowing distances below 1000 are shown in meters, longer ones in kilometers
    private fun rowDistanceItem(value: Double?, units: Units): MetricItem? {
        if (value == null || value == 0.0) return null
        // The comparison is strict. A distance of 999.9 takes the meter branch, and 1000.0 takes
        // the kilometer branch.
        return if (value < 1000.0) {
            // The two branches use different MetricTypes, so labels.format can return a different
            // label for meters and kilometers even though the display name is the same.
            item(MetricType.DISTANCE_ROW_IN_METER, names.distance, formatter.formatDistanceInMeters(value), units)
        } else {
            item(MetricType.DISTANCE_ROW_IN_KM, names.distance, formatter.formatDistanceInKm(value), units)
        }
    }

    /**
     * Duration is the only Int field. Only null is filtered, so a duration of 0 still yields an
     * item.
     */
    private fun durationItem(value: Int?, units: Units): MetricItem? {
        if (value == null) return null
        return item(MetricType.DURATION, names.duration, formatter.formatDuration(value), units)
    }

    private fun outputItem(value: Double?, units: Units): MetricItem? {
        // A 0.0 output is kept, so bike, rower and tread lists still lead with an output item when
        // the value is zero.
        if (value == null) return null
        return item(MetricType.OUTPUT, names.output, formatter.formatOutput(value), units)
    }

    private fun striveItem(value: Double?, units: Units): MetricItem? {
        if (value == null || value == 0.0) return null
        // The strive score skips the formatter and uses Double.toString. For example, 12.5 shows
        // as "12.5", and 12.0 shows as "12.0", keeping its trailing ".0".
        return item(MetricType.STRIVE_SCORE, names.striveScore, value.toString(), units)
    }

    // ── Base item constructor ─────────────────────────────────────────────────────

    private fun item(type: MetricType, name: String, value: String, units: Units): MetricItem =
        MetricItem(type, name, value, labels.format(type, units))

    /**
     * The companion object declares no members.
     */
    companion object
}
