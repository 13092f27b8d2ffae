package shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of a screen's pager, kept as child fragments of the screen ([fragmentManager] is its
 * child fragment manager): each page has a title for its tab and makes its fragment when the pager
 * first shows it. BrowseWorkoutsFragment hands it to its delegate, which submits the pages.
 */
class ChildFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** A page: its tab's [title] and the fragment that [create] makes. */
    class Page(val title: CharSequence, val create: () -> Fragment)

    var pages: List<Page> = emptyList()
        private set

    fun submitPages(newPages: List<Page>) {
        pages = newPages
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].create()

    override fun getPageTitle(position: Int): CharSequence = pages[position].title
}
