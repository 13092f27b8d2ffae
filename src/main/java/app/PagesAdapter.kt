/*
 * Gives a pager one prebuilt fragment per page. setPagesAndFragments must run before the pager
 * reads items or the count, because getItem, getCount and indexOfType read its lateinit lists.
 */
package app

import androidx.fragment.app.Fragment

class PagesAdapter(fragmentManager: PagerFragmentManager) : FragmentPagerAdapterBase(fragmentManager, 1) {
    lateinit var pages: List<Page>
    private lateinit var fragments: List<Fragment>

    fun setPagesAndFragments(list: List<Page>) {
        pages = list
        fragments = list.map { page ->
            // Resolves the page's fragment factory and builds its fragment
            val factory = Page.get(
                arrayOf<Any?>(page),
                1867982556,
                -1867982556,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, page) as Int
            ) as Function0<*>
            // Each fragment is built once here and reused by every getItem call for that position.
            factory.invoke() as Fragment
        }
    }

    // Falls back to the first page when no page has the given kind
    fun indexOfType(kind: PageKind): Int {
        pages.forEachIndexed { index, page ->
            if (page.kind().javaClass == kind.javaClass) {
                return index
            }
        }
        return 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
