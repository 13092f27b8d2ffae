/*
 * Supplies one pager page per BookmarkedTab value and builds a new fragment each time the pager
 * asks. getCount reports the tab total, and getItem hands each position to createFragment, which
 * maps that tab to its fragment.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

class AllBookmarkedPagerAdapter(
    fragmentManager: PagerFragmentManager
) : BasePagerAdapter(fragmentManager, 1) {

    val tokens = BookmarkedTab.values()

    override fun getCount(): Int = tokens.size

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    fun createFragment(position: Int): DaggerViewHostFragment {
        // Positions follow the enum's declaration order, so reordering BookmarkedTab reorders the
        // pages. The exhaustive when means each new tab needs its own branch here.
        return when (tokens[position]) {
            BookmarkedTab.CLASSES ->
                AllBookmarkedClassesFragment.newInstance(NavigationSource.OnDemandLibrary)
            BookmarkedTab.GYM ->
                AllBookmarkedGymFragment.newInstance()
        }
    }
}
