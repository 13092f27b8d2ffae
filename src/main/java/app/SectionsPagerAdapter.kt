/*
 * Pager adapter whose pages come from PageEntry items. updateFragments must run before any lookup
 * or count, because both lateinit lists are set only there.
 */
package app

import androidx.fragment.app.Fragment

class SectionsPagerAdapter(fragmentManager: PagerFragmentHost) : PagerAdapterBase(fragmentManager, 1) {
    lateinit var pages: List<PageEntry>
    private lateinit var fragments: List<Fragment>

    fun updateFragments(newPages: List<PageEntry>) {
        pages = newPages
        // Each call creates fresh fragments from the factories, in the same order as pages, so
        // indices line up.
        fragments = newPages.map {
            it.fragmentFactory().invoke() as Fragment
        }
    }

    // Falls back to the first page when no page matches.
    fun indexOfClass(page: PageDestination): Int {
        // Matches by the destination's runtime class, so the first page whose destination has the
        // same class wins.
        pages.forEachIndexed { index, entry ->
            if (entry.destination().javaClass == page.javaClass) {
                return index
            }
        }
        return 0
    }

    override fun getItem(position: Int) =
        fragments[position]

    override fun getCount(): Int {
        return fragments.size
    }
}
