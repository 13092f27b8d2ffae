package o

import javax.inject.Inject

/**
 * Opens the screens that o's link handlers lead to: the profile's cooldown screen for
 * CooldownDeepLinkHandler, Health Connect for HealthConnectRouter. Those screens
 * (com.calmevan.profile.screen.cooldown.CooldownProfileFragment,
 * com.calmevan.healthconnect.HealthConnectFragment) stand out of this build, so there is nothing to
 * show yet.
 */
class DeepLinkNavigator @Inject constructor() {
    fun navigate() {
    }

    fun openHealthConnect() {
    }
}
