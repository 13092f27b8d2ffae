/*
 * Pager adapter over a fixed fragment list, where each position indexes the list directly.
 */
package app

import androidx.fragment.app.Fragment

internal class FragmentPagesAdapter(fragmentManager: FragmentHost, @JvmField val pages: List<Fragment>) :
    BasePagerAdapter(
        fragmentManager,
        1
    ) {
    /**
     * Positions outside 0 until pages.size throw IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = pages[position]
    override fun getCount(): Int = pages.size
}
