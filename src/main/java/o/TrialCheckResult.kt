package o

/** Outcome of a free-trial eligibility check: a step to show, or not eligible. */
sealed class TrialCheckResult {
    data class ShowStep(val step: TrialStep) : TrialCheckResult()
    object NotEligible : TrialCheckResult()
}
