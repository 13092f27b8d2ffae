/*
 * Resolves the account-completion step: whether it is already complete, whether the user is old
 * enough, and recording its parameters. The three StepProcessor overrides cast the incoming
 * Parcelable to CompleteAccountFragmentViewModel.Params and pass it on, so any other Parcelable
 * throws ClassCastException. Only the FromLogin variant triggers service and repository lookups;
 * the other variants pass through unchanged. Both the completion check and the age lookup load the
 * user through fetchUser.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.raltabex.dto.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class AgeVerifier @ConstructorInjection constructor(
    private val recorder: ParamsRecorder,
    private val userRepository: UserRepository,
    private val ageCheckService: AgeCheckService,
    private val userDetailsService: UserDetailsService
) : StepProcessor {

    override suspend fun isStepComplete(parcelable: Parcelable): Boolean {
        return hasUsername(parcelable as CompleteAccountFragmentViewModel.Params)
    }

    override suspend fun authenticateStep(parcelable: Parcelable, unit: Unit): AuthenticationStep<*, *> {
        return lookupAgeStep(parcelable as CompleteAccountFragmentViewModel.Params, unit)
    }

    override suspend fun submitStep(parcelable: Parcelable) {
        recordParams(parcelable as CompleteAccountFragmentViewModel.Params)
    }

    suspend fun hasUsername(step: CompleteAccountFragmentViewModel.Params): Boolean {
        // FromEmailVerification and FromCreateAccount count as incomplete without any lookup.
        // FromLogin is complete only when the fetch succeeds with a non-empty username, so a
        // failed Outcome gives false.
        return when (step) {
            is CompleteAccountFragmentViewModel.Params.FromEmailVerification,
            is CompleteAccountFragmentViewModel.Params.FromCreateAccount -> false
            is CompleteAccountFragmentViewModel.Params.FromLogin -> {
                val outcome = fetchUser(step.username)
                val username = (outcome as? Outcome.Success)?.value?.username
                !username.isNullOrEmpty()
            }
        }
    }

    suspend fun lookupAgeStep(step: CompleteAccountFragmentViewModel.Params, lookedUpUsername: Unit): AuthenticationStep<*, *> {
        return when (step) {
            is CompleteAccountFragmentViewModel.Params.FromLogin -> {
                val outcome = fetchUser(step.username)
                // If fetching the user fails, the step proceeds unchanged and isOldEnough keeps
                // its existing value.
                if (outcome is Outcome.Success<*>) {
                    // Details are fetched here a second time, after fetchUser, and a null result
                    // becomes an empty map.
                    val userDetails = userDetailsService.fetchDetails(step.username) ?: emptyMap()
                    // catch logs and swallows errors, so firstOrNull then returns null, which
                    // below becomes false.
                    val firstOrNullAgeCheckResponse = ageCheckService.checkAge(step.username, false, userDetails).catch {
                        Timber.e(it, "Failed to check user old enough.")
                    }.firstOrNull()
                    val oldEnough = firstOrNullAgeCheckResponse?.oldEnough ?: false
                    AuthenticationStep.Proceed(step.copy(isOldEnough = oldEnough))
                } else {
                    AuthenticationStep.Proceed(step)
                }
            }
            else -> AuthenticationStep.Proceed(step)
        }
    }

    suspend fun fetchUser(username: String): Outcome<User, Throwable> {
        val userDetails = userDetailsService.fetchDetails(username)
        // first() waits for the stream's first Outcome and throws NoSuchElementException if the
        // stream completes empty.
        return userRepository.streamUser(username, userDetails).first()
    }

    fun recordParams(params: CompleteAccountFragmentViewModel.Params) {
        recorder.record(params)
    }
}
