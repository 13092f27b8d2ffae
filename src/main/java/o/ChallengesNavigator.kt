package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * Opens the challenges screens for ActiveChallengesDeepLinkHandler: the home shell turns to its
 * challenges tab (ChallengesFragment) and that screen to its Active tab, where it starts. (app.ChallengesNavigator, another
 * version's interface with navigateToActiveChallenges, has no implementation and stays out.)
 */
class ChallengesNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun showActiveChallenges() {
        if (!selectHomeTab(activity, R.id.challengesFragment)) return
        val tabs = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment")!!.childFragmentManager
        tabs.executePendingTransactions()
        val challenges = tabs.fragments.firstOrNull { it is ChallengesFragment }?.view ?: return
        challenges.findViewById<TabLayout>(R.id.fragment_challenges_tab_layout)?.getTabAt(0)?.select()
    }
}
