/*
 * Sets the user's onboarding status to incomplete through the controller's onboarding service,
 * logging the outcome.
 */
package o

import com.raltabex.dto.User
import timber.log.Timber

internal class SetOnboardingIncompleteJob(
    private val controller: OnboardingController,
    private val user: User
) {

    // region Run

    suspend fun run() {
        try {
            controller.onboardingService
                .setOnboardingStatus(user.id, false)
        } catch (ex: Throwable) {
            // Any Throwable, cancellation included, is logged here, and run returns without the
            // success message.
            Timber.e(ex)
            return
        }
        Timber.d("Hestia onboarding status set to incomplete")
    }

    // endregion
}
