package o

import android.content.Context
import common.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

/**
 * The teams' onboarding bookkeeping: records on the device that the onboarding was shown, in its
 * own scope so that the record outlives the modal that shows it.
 */
class TeamOnboardingHelper @Inject constructor(
    private val context: Context,
    val dispatchers: CoroutineDispatchers,
) {
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /** Marks the onboarding as shown; called once the onboarding modal is on screen. */
    fun dispatchOnboardingShown() {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()
    }

    companion object {
        const val PREFERENCES = "teams_onboarding"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
    }
}
