package common

import androidx.fragment.app.Fragment
import app.ChallengesPagerAdapter
import com.calmevan.ui.core.NoSwipeViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import o.R

/**
 * ChallengesFragment's view logic (the challenges tab): its tab row (R.id.fragment_challenges_tab_layout)
 * holds the Active, Upcoming and Completed tabs and starts on Active; choosing a tab turns its pager
 * (R.id.fragment_challenges_view_pager, which cannot be swiped) to that page, whose screens
 * app.ChallengesPagerAdapter makes (ActiveUpcomingChallengesFragment, CompletedChallengesFragment).
 */
class ChallengesDelegate @Inject constructor() {

    fun bind(views: ViewContainer, fragment: Fragment) {
        val tabs = views.requireView(R.id.fragment_challenges_tab_layout, TabLayout::class)
        val pager = views.requireView(R.id.fragment_challenges_view_pager, NoSwipeViewPager::class)
        pager.adapter = ChallengesPagerAdapter(fragment.childFragmentManager)
        for (title in TAB_TITLES) {
            tabs.addTab(tabs.newTab().setText(title), false)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.setCurrentItem(tab.position, false)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.getTabAt(0)?.select()
    }

    private companion object {
        val TAB_TITLES = intArrayOf(R.string.challenge_tab_active, R.string.challenge_tab_upcoming, R.string.challenge_tab_completed)
    }
}
