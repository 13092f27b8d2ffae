/*
 * Pager adapter that serves fragments and page items taken from a PagerContent, and whose
 * fragments can be cleared on demand.
 */
package app

import androidx.fragment.app.Fragment

class FragmentPagesAdapter @Injectable constructor(
    fragment: Fragment,
    violation: PagerContent
) : FragmentPagerBase(fragment) {
    /**
     * The pages are copied into a mutable list on first use, so clearFragments can empty it
     * without touching the source.
     */
    private val fragmentsLazy = lazy {
        violation.pages.toMutableList()
    }

    private val fragments by fragmentsLazy

    private val urisLazy = lazy {
        violation.pageItems
    }

    val uris by urisLazy

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(
        position: Int
    ): Fragment = fragments[position]

    fun uriAt(position: Int): PageItem = uris[position]

    /**
     * After this, getItemCount returns 0, but uris keep their entries.
     */
    fun clearFragments() = fragments.clear()
}
