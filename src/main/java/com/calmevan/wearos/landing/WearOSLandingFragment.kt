package com.calmevan.wearos.landing

import dagger.android.support.DaggerFragment

/**
 * The Wear OS landing screen. [Page] is where it was opened from: onboarding or the settings.
 */
class WearOSLandingFragment : DaggerFragment() {

    enum class Page {
        Onboarding,
        Settings,
    }
}
