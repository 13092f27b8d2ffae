/*
 * Pager adapter that supplies the schedule tabs. setPages sets the tab list that getCount and
 * getPageTitle read, and getItem builds the fragment for a position. instantiateItem and
 * destroyItem keep a SparseArray of the fragments currently live, keyed by position. The filter,
 * tag and navigation source passed to the constructor reach only the first page.
 */
package o

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment

class ScheduleTabsAdapter(
    fragmentManager: PagerFragmentManager,
    private val filter: ArchivedRideFilter?,
    private val tag: String?,
    private val navigationSource: NavigationSource?
) : FragmentPagesAdapter(fragmentManager, 1) {

    private var pages: List<ScheduleTab> = emptyList()

    /**
     * Only fragments currently instantiated are kept here: instantiateItem adds the entry and
     * destroyItem removes it, so a position outside the pager's live window has no entry.
     */
    private val fragments = SparseArray<Fragment>()

    fun setPages(pages: List<ScheduleTab>) {
        this.pages = pages
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Throws IndexOutOfBoundsException when position is not below pages.size, as it is for any
        // position before setPages has been called with a non-empty list.
        return pages[position].title()
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
        fragments.remove(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)!! as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Saved pager state is deliberately ignored.
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 is always the Raltabex schedule, using TopNavigation when no source was given;
        // every other position builds YourScheduleFragment, so pages must list the tabs in that
        // order.
        return if (position == 0) RaltabexScheduleFragment.newInstance(filter, navigationSource ?: NavigationSource.TopNavigation, tag) else YourScheduleFragment()
    }
}
