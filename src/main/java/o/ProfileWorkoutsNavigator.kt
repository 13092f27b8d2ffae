package o

import javax.inject.Inject

/**
 * Opens the profile's workouts list for ProfileWorkoutsDeepLinkHandler. That screen stands out of
 * this build, so there is nothing to show yet.
 */
class ProfileWorkoutsNavigator @Inject constructor() {
    fun navigate() {
    }
}
