package o

import com.raltabex.dto.EndWorkoutPostBody

/**
 * Takes a finished workout's end body for the workout with the given id (FeatureRequester.fetch).
 */
interface FeatureStore {
    suspend fun submit(workoutId: String, endWorkoutPostBody: EndWorkoutPostBody)
}
