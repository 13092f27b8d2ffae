/*
 * Converts active-workout state between ActiveWorkoutState and a Wearable DataMap in both
 * directions. The "WORKOUT_STATE" key chooses the variant: the two save methods write "Current" or
 * "PostWorkout", and convertDataMapToActiveWorkoutState reads them back. An unknown state name or
 * a missing workout id yields ActiveWorkoutState.None. PostWorkoutConversionHelper handles the
 * post-workout metrics groups both ways, and the injected ImageUriTransformer rewrites avatar and
 * achievement URLs only when reading.
 */
package com.calmevan.wearos.common.data

import com.raltabex.dto.WorkoutDeviceType
import timber.log.Timber
import javax.inject.Named as BoundName
import shared.ImageUriTransformer
import javax.inject.Inject as Injected
import com.google.android.gms.wearable.DataMap as WearDataMap

class ActiveWorkoutStateConversionHelper @Injected constructor(
    private val postWorkoutConversionHelper: PostWorkoutConversionHelper,
    @BoundName("WearImageUriTransformer") private val imageUriTransformer: ImageUriTransformer
) {

    companion object {
        private const val TAG = "AWSCH"

        private const val STATE_CURRENT = "Current"
        private const val STATE_POST_WORKOUT = "PostWorkout"
    }

    fun convertDataMapToActiveWorkoutState(dataMap: WearDataMap): ActiveWorkoutState {
        Timber.tag(TAG).i("convertDataMapToActiveWorkoutState(): called with: dataMap = [$dataMap]")

        val workoutStateName = dataMap.getString("WORKOUT_STATE")
        Timber.tag(TAG).i("convertDataMapToActiveWorkoutState(): ActiveWorkoutState.$workoutStateName")

        // A null state name, as when the key is absent, matches neither check and gives None.
        val state = when {
            isActiveWorkoutState(workoutStateName) -> createCurrentWorkoutState(dataMap)
            isPostWorkoutState(workoutStateName) -> createPostWorkoutState(dataMap)
            else -> ActiveWorkoutState.None
        }

        Timber.tag(TAG).i("convertDataMapToActiveWorkoutState(): parsed state = [$state]")

        return state
    }

    private fun isActiveWorkoutState(workoutState: String?) =
        workoutState == STATE_CURRENT

    private fun isPostWorkoutState(workoutState: String?) =
        workoutState == STATE_POST_WORKOUT

    fun saveActiveWorkoutStateInDataMap(
        state: ActiveWorkoutState.Current,
        dataMap: WearDataMap
    ) {
        Timber.tag(TAG)
            .i("saveActiveWorkoutStateInDataMap(): called with: state = [$state], dataMap = [$dataMap]")

        // Key names written here must match those read in createCurrentWorkoutState; changing a
        // key on only one side breaks the round trip.
        dataMap.putString("WORKOUT_STATE", STATE_CURRENT)

        dataMap.putString("WORKOUT_ID", state.workoutId)

        dataMap.putString("CURRENT_WORKOUT_PROGRESS", state.currentProgress.stringValue)

        // A null optional field is left out rather than written, so the reader finds the key
        // missing and restores null.
        state.workoutTitle?.let {
            dataMap.putString("WORKOUT_TITLE", it)
        }

        state.instructorName?.let {
            dataMap.putString("WORKOUT_INSTRUCTOR_NAME", it)
        }

        state.instructorAvatarUrl?.let {
            dataMap.putString("WORKOUT_INSTRUCTOR_AVATAR", it)
        }

        state.durationInSeconds?.let {
            // The reader restores this value only when the key is present, so absent and 0 stay
            // distinct.
            dataMap.putInt("WORKOUT_DURATION", it.toInt())
        }

        state.startOffsetInSeconds?.let {
            dataMap.putInt("WORKOUT_START_OFFSET", it.toInt())
        }

        dataMap.putBoolean("IS_LIVE_EXPERIENCE", state.isLiveExperience)

        state.classId?.let {
            dataMap.putString("CLASS_ID", it)
        }

        state.workoutType?.let {
            dataMap.putString("WORKOUT_TYPE", it)
        }

        state.fitnessDiscipline?.let {
            dataMap.putString("FITNESS_DISCIPLINE", it)
        }

        state.deviceType?.let {
            dataMap.putString("DEVICE_TYPE", it.value)
        }

        state.analyticsDuration?.let {
            dataMap.putInt("ANALYTICS_DURATION", it.toInt())
        }

        Timber.d("saveActiveWorkoutStateInDataMap(): dataMap = [$dataMap]")
    }

    private fun createPostWorkoutState(dataMap: WearDataMap): ActiveWorkoutState {
        Timber.tag(TAG).i("createPostWorkoutState(): called with: dataMap = [$dataMap]")

        // Even when the state name matched, a missing workout id turns the whole result into None.
        val workoutId = dataMap.getString("WORKOUT_ID") ?: return ActiveWorkoutState.None

        return ActiveWorkoutState.PostWorkout(
            workoutId = workoutId,
            creationDate = dataMap.getLong("WORKOUT_CREATION_DATE"),
            workoutTitle = dataMap.getString("WORKOUT_TITLE"),
            instructorAvatarUrl = dataMap.getString("WORKOUT_INSTRUCTOR_AVATAR")?.let {
                imageUriTransformer.transform(it)
            },
            achievementUrls = dataMap.getStringArrayList("WORKOUT_ACHIEVEMENTS")?.mapNotNull {
                imageUriTransformer.transform(it)
            },
            metricsGroups = postWorkoutConversionHelper.readPostWorkoutMetricsGroupsFromDataMap(
                dataMap.getDataMapArrayList("WORKOUT_POST_WORKOUT_METRICS") ?: listOf()
            )
        )
    }

    private fun createCurrentWorkoutState(dataMap: WearDataMap): ActiveWorkoutState {
        Timber.tag(TAG).i("createCurrentWorkoutState(): called with: dataMap = [$dataMap]")

        val workoutId = dataMap.getString("WORKOUT_ID") ?: return ActiveWorkoutState.None
        return ActiveWorkoutState.Current(
            workoutId = workoutId,
            workoutTitle = dataMap.getString("WORKOUT_TITLE"),
            instructorName = dataMap.getString("WORKOUT_INSTRUCTOR_NAME"),
            instructorAvatarUrl = dataMap.getString("WORKOUT_INSTRUCTOR_AVATAR")
                ?.let { imageUriTransformer.transform(it) },
            currentProgress = CurrentWorkoutProgress.entries.firstOrNull {
                it.stringValue == dataMap.getString(
                    "CURRENT_WORKOUT_PROGRESS",
                    DEFAULT_CURRENT_PROGRESS.stringValue
                )
            } ?: DEFAULT_CURRENT_PROGRESS,
            durationInSeconds = dataMap.getInt("WORKOUT_DURATION")
                .takeIf { dataMap.containsKey("WORKOUT_DURATION") },
            startOffsetInSeconds = dataMap.getInt("WORKOUT_START_OFFSET")
                .takeIf { dataMap.containsKey("WORKOUT_START_OFFSET") },
            isLiveExperience = dataMap.getBoolean("IS_LIVE_EXPERIENCE", false),
            workoutType = dataMap.getString("WORKOUT_TYPE"),
            fitnessDiscipline = dataMap.getString("FITNESS_DISCIPLINE"),
            deviceType = dataMap.getString("DEVICE_TYPE")?.let {
                WorkoutDeviceType.from(it)
            },
            classId = dataMap.getString("CLASS_ID"),

            analyticsDuration = dataMap.getInt("ANALYTICS_DURATION")
                .takeIf { dataMap.containsKey("ANALYTICS_DURATION") }
        )
    }

    fun savePostWorkoutStateInDataMap(
        state: ActiveWorkoutState.PostWorkout,
        dataMap: WearDataMap
    ) {
        Timber.tag(TAG)
            .i("savePostWorkoutStateInDataMap() called with: state = [$state], dataMap = [$dataMap]")

        dataMap.putString("WORKOUT_STATE", STATE_POST_WORKOUT)

        dataMap.putString("WORKOUT_ID", state.workoutId)

        dataMap.putLong("WORKOUT_CREATION_DATE", state.creationDate)

        state.workoutTitle?.let {
            dataMap.putString("WORKOUT_TITLE", it)
        }

        state.instructorAvatarUrl?.let {
            dataMap.putString("WORKOUT_INSTRUCTOR_AVATAR", it)
        }

        state.achievementUrls?.let {
            // An empty achievement list is not written, so after a round trip it comes back as
            // null, not as an empty list.
            if (it.isNotEmpty())
                dataMap.putStringArrayList("WORKOUT_ACHIEVEMENTS", ArrayList(it))
        }

        val metricGroupDataMaps = postWorkoutConversionHelper.convertPostWorkoutMetricsGroupsToDataMap(
            state.metricsGroups
        )

        // The metrics list is always written, even when it is empty.
        dataMap.putDataMapArrayList("WORKOUT_POST_WORKOUT_METRICS", ArrayList(metricGroupDataMaps))

        Timber.d("savePostWorkoutStateInDataMap(): dataMap = [$dataMap]")
    }
}
