package o

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Manages state specific to user onboarding, abstracting the underlying data store mechanism.
 */
class WearOsOnboardingRepository @Injected constructor(
    private val store: Store<Status>,
    session: UserSession,
    scope: ApplicationCoroutineScope
) {

    /**
     * Collection runs in the application scope, so clearing happens even when nothing here is
     * called.
     */
    init {
        // Clears the onboarding flag whenever no user is present.
        session.userFlow.onEach { user ->
            if (user == null) {
                // Removing the key is enough, since isOnboardingShown reads an unset key as false,
                // so whoever signs in next sees onboarding again.
                store.withStore {
                    remove(onboardingKey)
                }
            }
        }
            .launchIn(scope)
    }

    /**
     * Returns true if the onboarding has been shown; false when the value is unset.
     */
    suspend fun isOnboardingShown(): Boolean =
        store.flow().map { it[onboardingKey] }.firstOrNull() ?: false

    /**
     * Records that the onboarding has been shown.
     */
    suspend fun setOnboardingShown(): Status =
        store.withStore {
            // Repeated calls just rewrite true.
            put(onboardingKey, true)
        }

    companion object {
        /**
         * Tracks if the Wear OS onboarding has been shown.
         */
        val onboardingKey: Status.Key<Boolean> = PrefKeys.booleanKey("HAS_SHOWN_WEAR_OS_ONBOARDING")
    }
}
