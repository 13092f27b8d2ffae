/*
 * Maps each landing Page value to its fixed section label string.
 */
package o

import com.calmevan.wearos.landing.WearOSLandingFragment

fun WearOSLandingFragment.Page.sectionName() = when (this) {
    WearOSLandingFragment.Page.Onboarding -> "Onboarding"
    WearOSLandingFragment.Page.Settings -> "Settings"
}
