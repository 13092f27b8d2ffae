/*
 * Chooses which trial step to show by checking connectivity, then whether a user is loaded, then
 * the remote eligibility answer. Each local check that fails returns a Failure step at once, so no
 * request is sent while offline or without a user. The request runs inside ApiCalls.safeCall, and
 * ApiResults.fold turns its outcome into a result using TrialResponseMapper for a response or
 * TrialErrorMapper for a Throwable.
 */
package o

public class TrialEligibilityController @InjectConstructor constructor(
    private val trialEligibilityService: TrialEligibilityService,
    private val connectivityChecker: ConnectivityChecker,
    private val userSession: UserSession,
    internal val resultReporter: ResultReporter
) {


    public suspend fun checkEligibility(): TrialCheckResult {
        // Indirect static call; the numeric arguments select the target method.
        val result = (ConnectivityChecker.dispatch(
            arrayOf<Any>(connectivityChecker),
            16943456,
            -16943455,
            System.identityHashCode(connectivityChecker)
        ) as ConnectivitySnapshot).connectionStatus()
        // Being offline gets the same failure reason as a failed request.
        if (result == ConnectivityStatus.NotConnected) {
            DebugLog.log("No internet connection.")
            val transition = TrialStep.Failure(TrialStep.Failure.Reason.ELIGIBILITY_REQUEST_FAILED)
            return TrialCheckResult.ShowStep(transition)
        }
        // The dispatched Boolean is negated, so a false result ends the check with
        // USER_NOT_LOADED.
        val noUserWasLoaded = !(UserSession.dispatch(
            arrayOf<Any>(userSession),
            1689020714,
            -1689020709,
            System.identityHashCode(userSession)
        ) as Boolean)
        DebugLog.log("noUserWasLoaded:$noUserWasLoaded")
        if (noUserWasLoaded) {
            val transition = TrialStep.Failure(TrialStep.Failure.Reason.USER_NOT_LOADED)
            return TrialCheckResult.ShowStep(transition)
        }

        return ApiResults.fold(
            ApiCalls.safeCall {
                DebugLog.log("start")
                trialEligibilityService.fetchEligibility()
            },
            TrialResponseMapper,
            TrialErrorMapper(this)
        )
    }
}
