package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

// The state receives the inverse of the incoming flag; the third input is not used.
private suspend fun createTrimStrategy(
    hasPlayServices: Boolean,
    trimPlannerProvider: Provider<CircuitsWorkoutSummaryData>,
    size: StateInput,
): CircuitsWorkoutState {
    // The when covers both Boolean values, so it needs no else branch; both branches pass the same
    // provider.
    return when (hasPlayServices) {
        true -> {
            CircuitsWorkoutState(
                false,
                trimPlannerProvider
            )
        }
        false -> {
            CircuitsWorkoutState(
                true,
                trimPlannerProvider
            )
        }
    }
}
