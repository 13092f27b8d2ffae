/*
 * Builds WorkoutDetails from a workout query response, giving null when the response has no data
 * or no workout.
 */
package app

/** Maps a [WorkoutQuery] response to [WorkoutDetails] */
class WorkoutDetailsMapper @InjectConstructor constructor(private val source: FeatureFlagProvider) {

  /**
   * A getter, so the flag is read again on each build.
   */
  private val hasMedia: Boolean get() = source.isEnabled(FeatureFlags.mediaFeature())

  fun build(
    response: QueryResponse<WorkoutQuery.Data>,
    uuid: String,
  ) = response.data
    ?.workout()?.let { workout ->
      WorkoutDetails(
        WorkoutMapping.toCommonWorkoutData(workout.id(), uuid),
        WorkoutMapping.toCommonWorkoutMetricsType(workout.metricsType()),
        WorkoutMapping.toRide(workout),
        // Only kept when the media feature flag is enabled
        WorkoutMapping.toMediaRide(workout)?.takeIf { hasMedia },
        workout.metrics()?.samples()?.mapNotNull {
          // Samples that map to null are dropped; missing metrics or samples leave this list null.
          WorkoutMapping.toDataPoint(it)
        },
      )
    }
}
