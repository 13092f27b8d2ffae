/*
 * Turns a finished workout packet into the shared workout summary, and turns post-workout metric
 * items into display groups. The summary takes zone time shares, distance and pace from the
 * packet, and sets mileage speed to null and spin cadence to zero. Each metric item becomes a
 * group holding a single metric. The score item is built with a string resource and the value
 * formatter, while simple items are copied field by field.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.wearos.common.R
import com.calmevan.wearos.common.data.PostWorkoutMetric
import com.calmevan.wearos.common.data.PostWorkoutMetricType
import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.raltabex.dto.FinalPacket

class WorkoutDataMapper @InjectedConstructor constructor(
  private val resources: ResourceProvider,
  private val formatter: MetricValueFormatter
) {
  fun toWorkoutData(workout: FinalPacket): CommonWorkoutData {
    // Share of the total time spent in each heart-rate zone
    val heartRateZoneValues = workout.heartRatePointData.run {
      // Converting to Double keeps each share fractional, e.g. zone times 60, 120, 60, 0, 60 give
      // 0.2, 0.4, 0.2, 0.0, 0.2. When all five times are zero, every share is zero.
      val totalSeconds = (hrZ1Time + hrZ2Time + hrZ3Time + hrZ4Time + hrZ5Time).toDouble()
      // Without this early exit, dividing zero by zero would make every share NaN.
      if (totalSeconds == 0.0) return@run listOf(0.0, 0.0, 0.0, 0.0, 0.0)
      listOf(
        hrZ1Time / totalSeconds,
        hrZ2Time / totalSeconds,
        hrZ3Time / totalSeconds,
        hrZ4Time / totalSeconds,
        hrZ5Time / totalSeconds
      )
    }

    // When the updated metric data is present, its distance replaces the packet's own distance.
    val distance = workout.updatedMetricData?.distance ?: workout.distance

    // Pace is elapsed minutes divided by distance. For example, 1800 seconds over a distance of
    // 5.0 gives 30 / 5.0 = 6.0. A zero or negative distance yields null instead.
    val minutesPerMile = if (distance > 0.0) {
      (workout.secondsSincePedalingStart / 60.0f) / distance
    } else {
      null
    }

    // The zone list always has five entries, so indices 0 to 4 below are in range.
    return CommonWorkoutData(
      workout.avgHeartRate,
      minutesPerMile,
      workout.avgSpeed,
      mileageSpeed = null,
      workout.avgStrokeRate.toDouble(),
      workout.calories,
      averageSpinCadence = 0,
      distance,
      workout.secondsSincePedalingStart,
      workout.totalWork,
      workout.workoutId,
      workout.heartRatePointData.hrTotalPoints.toDouble(),
      heartRateZoneValues[0],
      heartRateZoneValues[1],
      heartRateZoneValues[2],
      heartRateZoneValues[3],
      heartRateZoneValues[4]
    )
  }

  fun toPostWorkoutMetricsGroups(
    groups: List<PostWorkoutMetricItem>
  ): List<PostWorkoutMetricsGroup> {
    return groups.map { group ->
      when (group.type) {
        PostWorkoutMetricItemType.STRIVE_SCORE -> {
          // The cast depends on the type field matching the item's class, and a mismatch throws
          // ClassCastException.
          val primaryMetricsGroup = group as PostWorkoutMetricItem.StriveScore

          // Converting with toInt truncates, so a fraction of 0.256 becomes 25, and the five
          // percentages need not add up to 100.
          PostWorkoutMetricsGroup(
            listOf(
              PostWorkoutMetric(
                label = resources.getString(R.string.strive_score),
                value = formatter.format(primaryMetricsGroup.score, 1),
                unit = "",
                type = PostWorkoutMetricType.STRIVE_SCORE,
                // Zone fractions as whole percentages
                heartRateZoneData = listOf(
                  (primaryMetricsGroup.zone1Fraction * 100).toInt(),
                  (primaryMetricsGroup.zone2Fraction * 100).toInt(),
                  (primaryMetricsGroup.zone3Fraction * 100).toInt(),
                  (primaryMetricsGroup.zone4Fraction * 100).toInt(),
                  (primaryMetricsGroup.zone5Fraction * 100).toInt()
                )
              )
            )
          )
        }

        else -> {
          // Every type other than the score is treated as a simple item.
          val simpleMetricsGroup = group as PostWorkoutMetricItem.Simple

          PostWorkoutMetricsGroup(
            listOf(
              PostWorkoutMetric(
                label = simpleMetricsGroup.label,
                value = simpleMetricsGroup.value,
                unit = simpleMetricsGroup.unit,
                type = PostWorkoutMetricType.SIMPLE
              )
            )
          )
        }
      }
    }.toList()
  }
}
