/*
 * Picks the next authentication step from which variant of Params arrived. Only the login variant
 * does any work: the user is fetched by id through the activity launcher. If that fetch succeeds,
 * the params are copied with an age-check result from the repository before proceeding. Every
 * other variant, and a failed fetch, proceeds with the params unchanged.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel.Params
import com.raltabex.dto.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import javax.inject.Inject

class CompleteAccountHandler @Inject constructor(
    private val paramsStore: ParamsStore,
    private val activityLauncher: ActivityLauncher,
    private val authFlow: OldEnoughRepository,
    private val userSource: UserAttributesSource
) : AuthenticationStepHandler<Params, Unit> {

    override suspend fun checkOldEnough(params: Params): Boolean = isOldEnough(params)

    override suspend fun saveParams(params: Params) = paramsStore.save(params)

    /**
     * Only a successful login-variant fetch whose user has a non-empty username yields true; a
     * failed fetch, a null username or any other variant gives false.
     */
    private suspend fun isOldEnough(params: Params): Boolean {
        return when (params) {
            is Params.FromCreateAccount, is Params.FromEmailVerification -> false
            is Params.FromLogin -> fetchUser(params.userId).let {
                (it as? Outcome.Success)?.value?.username?.isNotEmpty()
            } ?: false
        }
    }

    suspend fun fetchUser(phoneNumber: String): Outcome<User, Throwable> {
        // Passes the attributes looked up for the same id, which may be null, and suspends until
        // the flow yields an outcome.
        return activityLauncher.userFlow(phoneNumber, userSource.attributes(phoneNumber))
            .awaitOutcome()
    }

    override suspend fun stepFor(params: Params, arg: Unit): AuthenticationStep<*, *> {
        return when (params) {
            is Params.FromLogin -> {
                when (val user = fetchUser(params.userId)) {
                    is Outcome.Success -> {
                        // Absent attributes become an empty map for the age check.
                        val map = userSource.attributes(params.userId) ?: emptyMap()

                        AuthenticationStep.Proceed(
                            params.copy(
                                isOldEnough = authFlow
                                    .oldEnoughFlow(params.userId, false, map)
                                    .catch { Timber.e(it, "Failed to check user old enough.") }
                                    .firstOrNull()
                                    ?.oldEnough ?: false
                            )
                        )
                    }

                    else -> AuthenticationStep.Proceed(params)
                }
            }

            else -> AuthenticationStep.Proceed(params)
        }
    }
}
