/*
 * Turns any Throwable from the eligibility request into an ELIGIBILITY_REQUEST_FAILED step after
 * logging it and reporting it through the controller's resultReporter, so the error is not
 * rethrown.
 */
package o

internal class TrialErrorMapper(
    private val controller: TrialEligibilityController
) : (Throwable) -> TrialCheckResult {

    override fun invoke(throwable: Throwable) = mapError(throwable)

    fun mapError(e: Throwable): TrialCheckResult {
        DebugLog.log("error: ${e.javaClass.simpleName}/${e.message}")
        controller.resultReporter.reportError(e)
        val transition = TrialStep.Failure(TrialStep.Failure.Reason.ELIGIBILITY_REQUEST_FAILED)
        return TrialCheckResult.ShowStep(transition)
    }
}
