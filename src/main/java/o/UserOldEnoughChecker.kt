/*
 * Decides, for the params that reach account completion, whether the user is old enough, and turns
 * the params into the next authentication step. Only the login path does real work: it fetches the
 * user through the session, loads the user map and reads the first value of the repository's
 * old-enough flow. Any failure along that path gives false. process and track do not depend on the
 * old-enough check.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.raltabex.dto.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * Handles [CombinedCompleteAccountFragmentViewModel.Params]: checks whether a user coming from login is old enough,
 * builds the pending subscription step and tracks the params.
 */
class UserOldEnoughChecker @InjectConstructor constructor(
    private val tracker: OldEnoughTracker,
    private val userSession: UserSession,
    private val userRepository: UserRepository,
    private val authApi: AuthApi
) : ParamsHandler<CombinedCompleteAccountFragmentViewModel.Params, AuthenticationStep.StepOptions.Flags> {
    override suspend fun checkOldEnough(params: CombinedCompleteAccountFragmentViewModel.Params): Boolean {
        return when (params) {
            is CombinedCompleteAccountFragmentViewModel.Params.FromCreateAccount -> false
            is CombinedCompleteAccountFragmentViewModel.Params.FromEmailVerification -> false
            is CombinedCompleteAccountFragmentViewModel.Params.FromLogin -> {
                // If the result is not Success, the method returns false before any old-enough
                // lookup runs.
                val result = fetchUser(params.username())
                if (result !is ApiResult.Success) return false
                // A null map from getUserMap becomes an empty map, so oldEnoughFlow always
                // receives a value.
                val userMap = authApi.getUserMap(params.username()) ?: emptyMap()
                // catch logs the error and emits nothing, so firstOrNull yields null and the
                // answer defaults to false. An empty flow or a null oldEnough also gives false.
                val oldEnough = userRepository.oldEnoughFlow(params.username(), false, userMap).catch {
                    Timber.e(it, "Failed to check user old enough.")
                }.firstOrNull()?.oldEnough ?: false
                // Both checks must pass. For example, a fetched user with an empty username gives
                // false even when oldEnough is true.
                result.user().username.isNotEmpty() && oldEnough
            }
        }
    }

    override suspend fun process(
        params: CombinedCompleteAccountFragmentViewModel.Params,
        flags: AuthenticationStep.StepOptions.Flags?
    ): AuthenticationStep<*, *> {
        // Missing flags count as disabled, so passing null gives registerFlowV2Enabled = false.
        val registerFlowV2Enabled = flags?.isEnabled() ?: false
        // params must also be a PendingSubscriptionParams, or this cast throws ClassCastException.
        return AuthenticationStep.ProcessPendingSubscription(
            AuthenticationStep.ProcessPendingSubscription.InputParams(
                registerFlowV2Enabled = registerFlowV2Enabled,
                params = params as PendingSubscriptionParams
            )
        )
    }

    /**
     * Track Params analytics
     */
    override suspend fun track(params: CombinedCompleteAccountFragmentViewModel.Params) {
        tracker.track(params)
    }

    suspend fun fetchUser(username: String): ApiResult<User, out Throwable> {
        // Unlike checkOldEnough, this passes the map through as returned, including null.
        val userMap = authApi.getUserMap(username)
        return userSession.flowFor(username, userMap).awaitApiResult()
    }
}
