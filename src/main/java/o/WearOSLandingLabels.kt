/*
 * Gives each WearOSLandingFragment.LandingMode a fixed English label; the when has no else branch.
 */
package o

import com.calmevan.wearos.landing.WearOSLandingFragment

val WearOSLandingFragment.LandingMode.label: String
    get() {
        return when (this) {
            WearOSLandingFragment.LandingMode.Settings ->
                "Settings"
            WearOSLandingFragment.LandingMode.Onboarding -> "Onboarding"
        }
    }
