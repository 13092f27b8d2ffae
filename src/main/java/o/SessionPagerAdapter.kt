/*
 * Supplies the fragments and titles for a schedule pager: the page count and titles come from
 * pages, while getItem picks a fragment by position alone. Fragments the base adapter instantiates
 * are kept in a position-keyed sparse array until destroyItem drops them, and saved pager state is
 * discarded.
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

class SessionPagerAdapter(
    fm: FragmentHost,
    private val filter: ArchivedRideFilter?,
    private val sessionId: String?,
    private val source: NavigationSource?
) : BaseFragmentPagerAdapter(fm, 1) {
    /**
     * Holds the live fragment at each position; instantiateItem puts it in and destroyItem removes
     * it.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    /**
     * Replacing this changes only the count and titles; with three tabs, positions 1 and 2 both
     * get a YourScheduleFragment.
     */
    var pages: List<PageTab> = emptyList()

    override fun getCount(): Int = pages.size

    /**
     * Position 0 is always the Raltabex schedule and every other position is Your schedule,
     * whatever pages holds; a missing source defaults to TopNavigation.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> RaltabexScheduleFragment.newInstance(
            filter,
            source ?: NavigationSource.TopNavigation,
            sessionId
        )
        else -> YourScheduleFragment()
    }

    /**
     * Indexes pages directly, so a position at or past pages.size throws.
     */
    override fun getPageTitle(position: Int): CharSequence? = pages[position].title

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragments.remove(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return (super.instantiateItem(container, position) as Fragment).also { fragment ->
            fragments.put(position, fragment)
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Saved state is not restored
    }
}
