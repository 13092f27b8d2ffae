/*
 * Supplies a pager with one page per BookmarkedTab entry, in the order the entries are declared.
 * getCount reports the number of entries, and getItem builds a new fragment for the tab at the
 * given position.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

class BookmarkedPagerAdapter(fragmentManager: PagerHost) : BasePagerAdapter(fragmentManager, 1) {
    private val sections: Array<BookmarkedTab> = BookmarkedTab.entries.toTypedArray()

    override fun getItem(position: Int): Fragment {
        val createFragment: Fragment = createFragment(position)
        return createFragment
    }

    override fun getCount(): Int {
        return sections.size
    }

    fun createFragment(position: Int): DaggerViewHostFragment {
        // The when covers every BookmarkedTab entry, so any new entry needs its own branch here. A
        // position outside 0 until getCount throws from the array index.
        return when (sections[position]) {
            BookmarkedTab.CLASSES -> AllBookmarkedClassesFragment.newInstance(NavigationSource.OnDemandLibrary)
            BookmarkedTab.GYM -> AllBookmarkedGymFragment.newInstance()
        }
    }

    fun getSections(): Array<BookmarkedTab> {
        return sections
    }
}
