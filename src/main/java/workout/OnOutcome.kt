package workout

import o.Outcome

/** Handles the outcome, then shows progress only while it is still loading. */
internal suspend fun onOutcome(app: InWorkoutViewModel, outcome: Outcome<*, *>) {
    InWorkoutViewModel.handleOutcome(app, outcome)
    // Runs after handleOutcome, so the indicator hides on every non-Loading outcome.
    InWorkoutViewModel.progressIndicator(app).setVisible(outcome is Outcome.Loading)
}
