package o

/** A free-trial step to show: the offer, or a failure with its reason. */
sealed class TrialStep {
    object FreeTrialOffer : TrialStep()
    data class Failure(val reason: Reason) : TrialStep() {
        enum class Reason { ELIGIBILITY_REQUEST_FAILED, USER_NOT_LOADED }
    }
}
