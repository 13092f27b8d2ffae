package o

import javax.inject.Inject

/**
 * Opens the challenges screens for ActiveChallengesDeepLinkHandler. The active-challenges screen
 * stands out of this build, so there is nothing to show yet. (app.ChallengesNavigator, another
 * version's interface with navigateToActiveChallenges, has no implementation and stays out.)
 */
class ChallengesNavigator @Inject constructor() {
    fun showActiveChallenges() {
    }
}
