/*
 * Turns user workout data into WorkoutStats tagged with the bucket fixed at construction; invoke
 * only calls toStats.
 */
package o

import com.raltabex.performance.core.dto.UserWorkoutData
import kotlin.jvm.functions.Function1

internal class WorkoutStatsMapper(private val bucket: StatsRange.Bucket) :
  Function1<UserWorkoutData, WorkoutStats> {

  override fun invoke(p1: UserWorkoutData): WorkoutStats {
    return toStats(p1)
  }

  /**
   * Only aggregate stats and heart-rate zone durations are taken from the data.
   */
  fun toStats(p1: UserWorkoutData) =
    WorkoutStats(bucket, p1.aggregateStats, p1.totalHeartRateZoneDurations)
}
