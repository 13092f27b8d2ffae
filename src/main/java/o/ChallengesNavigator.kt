package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Opens the challenges screens for ActiveChallengesDeepLinkHandler: the home shell turns to its
 * challenges tab (ChallengesFragment), which starts on its Active tab. (app.ChallengesNavigator, another
 * version's interface with navigateToActiveChallenges, has no implementation and stays out.)
 */
class ChallengesNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun showActiveChallenges() {
        selectHomeTab(activity, R.id.challengesFragment)
    }
}
