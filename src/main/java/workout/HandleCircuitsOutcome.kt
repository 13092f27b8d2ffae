/*
 * Reacts to a circuits setup outcome: failure calls close on the navigator, success loads the
 * ready content into the circuits controller, clears its loading flag, then opens circuits;
 * loading and other outcomes do nothing.
 */
package workout

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragmentParameter
import o.Outcome

internal fun handleCircuitsOutcome(outcome: Outcome<WorkoutSetupResult, Throwable>, app: InWorkoutViewModel) {
    when (outcome) {
        is Outcome.Failure -> InWorkoutViewModel.navigator(app).close()
        Outcome.Loading -> Unit
        is Outcome.Success -> {
            // Expects a non-null Ready value; any other result makes this line throw.
            val ready = outcome.value!! as WorkoutSetupResult.Ready
            InWorkoutViewModel.circuitsController(app).setContent(ready.content)
            InWorkoutViewModel.circuitsController(app).setLoading(false)
            // The parameter must be an InWorkoutFragmentParameter holding Circuits launch params,
            // or the casts throw.
            InWorkoutViewModel.navigator(app).openCircuits(
                (app.parameter as InWorkoutFragmentParameter).workoutLaunchParams!! as WorkoutLaunchParams.Circuits
            )
        }
        else -> Unit
    }
}
