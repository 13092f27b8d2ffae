package o

import com.calmevan.wearos.landing.WearOSLandingFragment

/**
 * Exhaustive when, so a new Destination won't compile until it gets a name.
 */
fun WearOSLandingFragment.Destination.sectionName() = when (this) {
    WearOSLandingFragment.Destination.Onboarding -> "Onboarding"
    WearOSLandingFragment.Destination.Settings -> "Settings"
}
