/*
 * Forwards a workout id and end-workout body to the injected FeatureStore's submit, suspending
 * until it returns.
 */
package o

import com.raltabex.dto.EndWorkoutPostBody

class FeatureRequester @Injected constructor(private val feature: FeatureStore) {

    suspend fun fetch(workoutId: String, endWorkoutPostBody: EndWorkoutPostBody) {
        feature.submit(workoutId, endWorkoutPostBody)
    }
}
