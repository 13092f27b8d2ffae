/*
 * Sets the onboarding flag to incomplete for the old user's id through the onboarding service, and
 * logs any failure instead of rethrowing it.
 */
package o

import com.raltabex.dto.User
import timber.log.Timber

suspend fun markOnboardingIncomplete(
    onboarding: HestiaOnboarding,
    oldUser: User,
) {
    runCatching {
        onboarding.onboardingService().setOnboardingCompleted(
            userId = oldUser.id,
            completed = false,
        )
    }.onSuccess {
        Timber.d("Hestia onboarding status set to incomplete")
    }.onFailure {
        Timber.e(it)
    }
}
