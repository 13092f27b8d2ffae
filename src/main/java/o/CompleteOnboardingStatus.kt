/*
 * Marks the current user as onboarded in the status store, and logs any failure instead of
 * rethrowing it.
 */
package o

import timber.log.Timber

internal suspend fun OnboardingTracker.completeOnboardingStatus() {
    runCatching {
        statusStore.markOnboarded(currentUser.id, true)
    }.onSuccess {
        Timber.i("Hestia onboarding status set to complete")
    }.onFailure {
        Timber.e(it)
    }
}
