package o

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.dto.Ride

class WorkoutDialogDataMapper @Injected constructor(
    private val createItemsIntent: FeatureToggles,
    private val userRepository: UserRepository,
    private val localeProvider: LocaleProvider
) {

    private fun isEnabled(): Boolean {
        return createItemsIntent.isFeatureEnabled(WorkoutFeatureFlags.secondaryRideFlag())
    }

    fun buildDialog(planElement: QueryResponse<WorkoutQuery.Data>, string: String): WorkoutDialogData? {
        // A response without data or without a workout yields no dialog at all.
        val lookUpDetailsHolder: WorkoutQuery.Data = planElement.data ?: return null
        val workoutData: WorkoutQuery.Workout = lookUpDetailsHolder.workout() ?: return null

        val lookUpWorkoutData: CommonWorkoutData = toCommonWorkoutData(workoutData.details(), string)
        // The metrics are read through the generated accessor of the workout class
        val metricsType: CommonWorkoutMetricsType = toCommonWorkoutMetricsType(
            WorkoutQuery.Workout.accessMember(
                arrayOf<Any?>(workoutData),
                660741805,
                -660741805,
                System.identityHashCode(workoutData)
            ) as WorkoutMetrics
        )
        val ride = toRide(workoutData)
        // The secondary ride is kept only when the feature flag is on; the flag is read only if a
        // secondary ride exists.
        val ride2: Ride? = toSecondaryRide(workoutData)?.let { secondaryRide ->
            if (isEnabled()) {
                secondaryRide
            } else {
                null
            }
        }

        val warmUp = workoutData.items()?.itemList()
        // Items that map to null are dropped; with no item list, collection is null rather than
        // empty.
        val collection = warmUp?.mapNotNull { item ->
            toWorkoutDialogItem(item, userRepository, localeProvider)
        }

        return WorkoutDialogData(
            lookUpWorkoutData,
            metricsType,
            ride,
            ride2,
            collection
        )
    }
}
