/*
 * Pager adapter for profile tabs. updatePages turns a list of ProfileTab values into one new
 * fragment per entry. Each fragment is chosen by the tab and by whether ProfileParameter is
 * another user's or the current user's. getCount and getItem read the fragment list, and
 * getPageTitle maps the tab at the same index to a string resource, so both lists must stay
 * aligned. No pages appear until updatePages has run with a non-empty list.
 */
package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as PagerFragmentManager
import androidx.fragment.app.FragmentPagerAdapter as BaseFragmentPagerAdapter
import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileParameter
import com.calmevan.profile.screen.achievements.AchievementsListFragment
import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import com.calmevan.profile.screen.music.LikedSongsListFragment
import com.calmevan.profile.screen.overview.OverviewFragment
import com.calmevan.profile.screen.workouts.WorkoutListFragment

internal class ProfilePagerAdapter internal constructor(
    private val context: Context,
    fragmentManager: PagerFragmentManager,
    private val profileParameter: ProfileParameter
) : BaseFragmentPagerAdapter(fragmentManager, 1) {
    /**
     * Index i here matches index i of pages, and a tab listed twice yields two separate fragments.
     */
    private val fragments = ArrayList<Fragment>()
    private var pages: List<ProfileTab> = emptyList()

    fun updatePages(profilePages: List<ProfileTab>) {
        // Only the first call with a non-empty list builds anything; later calls are ignored, so
        // the tabs cannot change afterward. An empty list leaves fragments empty, so a later call
        // can still apply.
        if (fragments.isEmpty()) {
            pages = profilePages
            for (page in profilePages) {
                fragments.add(
                    when (page) {
                        ProfileTab.OVERVIEW -> OverviewFragment.newInstance(profileParameter)
                        ProfileTab.WORKOUTS -> {
                            // Another user's profile passes their id, follow state and relationship. The current
                            // user's profile passes no arguments.
                            when (val param = profileParameter) {
                                is ProfileParameter.OtherUserParam -> WorkoutListFragment.newInstance(param.userId, param.isFollowing, param.relationship)
                                is ProfileParameter.CurrentUserParam -> WorkoutListFragment.newInstance()
                            }
                        }
                        // The goals tab gets NavigationSource.Profile whether the profile is the
                        // current user's or another user's.
                        ProfileTab.GOALS -> ManageGoalsFragment.newInstance(NavigationSource.Profile)
                        ProfileTab.ACHIEVEMENTS -> AchievementsListFragment()
                        ProfileTab.COOLDOWN -> CooldownProfileFragment()
                        ProfileTab.MUSIC -> {
                            when (val param = profileParameter) {
                                is ProfileParameter.OtherUserParam ->
                                    LikedSongsListFragment.newInstance(param.userId, param.isFollowing, param.relationship)
                                is ProfileParameter.CurrentUserParam ->
                                    LikedSongsListFragment.newInstance()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun getCount(): Int = fragments.size

    /**
     * Returns the same stored instance on each call rather than creating a new one.
     */
    override fun getItem(position: Int) = fragments[position]

    /**
     * Reads pages, not fragments, so a position outside the list throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int) = when (pages[position]) {
        ProfileTab.OVERVIEW -> context.getString(ProfileR.string.profile_overview_button)
        ProfileTab.WORKOUTS -> context.getString(ProfileR.string.profile_workouts_button)
        ProfileTab.GOALS -> context.getString(ProfileR.string.profile_goals_button)
        ProfileTab.ACHIEVEMENTS -> context.getString(ProfileR.string.profile_achievements_button)
        ProfileTab.COOLDOWN -> context.getString(ProfileR.string.profile_tab_cooldown)
        ProfileTab.MUSIC -> context.getString(ProfileR.string.profile_music_button)
    }
}
