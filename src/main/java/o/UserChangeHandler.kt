/*
 * Handles a user change by marking onboarding complete for the new user's id. The service call
 * runs in a coroutine in the background.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.launch
import timber.log.Timber

class UserChangeHandler(
    private val onboarding: HestiaOnboarding,
) : (User, User) -> Unit {
    override fun invoke(oldUser: User, newUser: User) {
        // Launching in the onboarding's own scope and context lets invoke return at once, and any
        // failure is caught and logged inside the coroutine.
        onboarding.scopeOf.launch(context = onboarding.contextOf.coroutineContext()) {
            runCatching {
                onboarding
                    .onboardingService()
                    .setOnboardingCompleted(
                        userId = newUser.id,
                        completed = true,
                    )
            }.onSuccess {
                Timber.d("Hestia onboarding status set to complete")
            }.onFailure {
                Timber.e(it)
            }
        }
    }
}
