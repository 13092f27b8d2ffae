package app

import android.content.Context
import javax.inject.Inject

/**
 * Keeps which once-only onboarding screens were reached (RequestPermissionsHandler: the
 * notifications interstitial, which the permissions request shows).
 */
class OnboardingNavigator @Inject constructor(context: Context) {
    private val shown = context.getSharedPreferences("onboarding_screens", Context.MODE_PRIVATE)

    /** Marks [screen] as reached; true when it had been reached before. */
    fun navigate(screen: OnboardingScreen): Boolean {
        val wasShown = shown.getBoolean(screen.name, false)
        if (!wasShown) {
            shown.edit().putBoolean(screen.name, true).apply()
        }
        return wasShown
    }
}
