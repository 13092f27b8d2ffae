package o

import javax.inject.Inject

/**
 * Opens the profile's cooldown screen for CooldownDeepLinkHandler. That screen
 * (com.calmevan.profile.screen.cooldown.CooldownProfileFragment) stands out of this build, so there
 * is nothing to show yet.
 */
class DeepLinkNavigator @Inject constructor() {
    fun navigate() {
    }
}
