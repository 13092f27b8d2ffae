package o

import javax.inject.Inject

/**
 * Opens the challenges screens for ActiveChallengesDeepLinkHandler. The active-challenges screen
 * stands out of this build, so there is nothing to show yet.
 */
class ChallengesNavigator @Inject constructor() {
    fun showActiveChallenges() {
    }
}
