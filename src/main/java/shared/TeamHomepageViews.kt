package shared

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.challenges.TeamChallengesFragment
import com.calmevan.social.teams.homepage.leaderboard.TeamLeaderboardFragment
import com.calmevan.social.teams.homepage.members.TeamMembersFragment
import com.calmevan.social.teams.homepage.overview.TeamOldSummaryTabFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.calmevan.callisto.R

// The team homepage fragment's view parts, under the package it imports them from.

typealias ResourceProvider = app.ResourceProvider

/** A finder of the views under [view]. */
fun ViewFinder(view: View): ViewFinder = app.RootViewFinder(view)

/** The screen's inflater: the homepage inflates with the app's theme as its activity gives it. */
object ThemeInflater {
    fun wrap(inflater: LayoutInflater): LayoutInflater = inflater
}

/** Which system bar's insets a view keeps clear of. */
enum class InsetType { NAVIGATION_BAR }

/** When the insets apply: [flags] 0 applies them always. */
data class InsetCondition(val flags: Int)

/**
 * Pads the view's bottom by the navigation bar's inset (for [InsetType.NAVIGATION_BAR]); [extraDp] is
 * the space kept between content and bar, in dp.
 */
class InsetsListener(private val condition: InsetCondition, private val type: InsetType, private val extraDp: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        if (condition.flags == 0 && type == InsetType.NAVIGATION_BAR && bar.bottom > 0) {
            view.updatePadding(bottom = bar.bottom + (extraDp * view.resources.displayMetrics.density).toInt())
        }
        return insets
    }
}

/** The homepage's tab pages: overview, posts, challenges, leaderboard and members. */
class HomepageTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val pages: List<Pair<TeamHomepageTab, () -> Fragment>> = listOf(
        TeamHomepageTab.Overview to { TeamOldSummaryTabFragment() },
        TeamHomepageTab.Feed to { com.calmevan.social.team.posts.TeamPostsFragment() },
        TeamHomepageTab.Challenges to { TeamChallengesFragment() },
        TeamHomepageTab.Stats to { TeamLeaderboardFragment() },
        TeamHomepageTab.Members to { TeamMembersFragment() },
    )

    /** The page of [tab], or -1 when its screen doesn't build. */
    fun indexOf(tab: TeamHomepageTab): Int = pages.indexOfFirst { it.first == tab }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].second()
}

/**
 * The homepage's view logic: its tab layout holds a tab per [TeamHomepageTab]; choosing one selects it
 * in the view model, and the view model's selected tab is shown as selected.
 */
class HomepageDelegate @Inject constructor() {
    lateinit var pagerAdapter: HomepageTabAdapter

    fun bind(views: ViewFinder, fragment: TeamHomepageFragment) {
        val pager = views.findView(R.id.team_homepage_view_pager, ViewPager2::class)
        pager.adapter = pagerAdapter
        // The tabs choose the page; a tab without a page hides the pager.
        pager.isUserInputEnabled = false
        val tabs = views.findView(R.id.team_homepage_tab_layout, TabLayout::class)
        TeamHomepageTab.entries.forEach { tabs.addTab(tabs.newTab().setText(it.name).setTag(it), false) }
        val viewModel = fragment.viewModel
        viewModel.selectedTab
            .onEach { selected ->
                tabs.getTabAt(selected.ordinal)?.takeIf { !it.isSelected }?.select()
                val page = pagerAdapter.indexOf(selected)
                pager.visibility = if (page >= 0) View.VISIBLE else View.GONE
                if (page >= 0) pager.setCurrentItem(page, false)
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.selectTab(tab.tag as TeamHomepageTab)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
}
