/*
 * Serves a fixed list of pages to a pager adapter, creating one fragment per page from that page's
 * factory.
 */
package o

import androidx.fragment.app.Fragment

class PagerFragments(fragmentHost: FragmentHost, pageList: List<PageDefinitions.Page>) : BasePagerAdapter(fragmentHost, 1) {
        @get:JvmName("pages")
        val pages: List<PageDefinitions.Page>
            get() = factories

        private val factories: List<PageDefinitions.Page> = pageList

        private val fragments: List<Fragment>

        init {
                // Each factory runs once, here at construction, so fragmentAt returns the same
                // instance on every call and the count equals the page count.
                fragments = factories.map { page -> page.fragmentFactory().invoke() }
        }

        override fun fragmentAt(position: Int): Fragment {
                val fragment = fragments[position]
                return fragment
        }

        override fun fragmentCount(): Int {
            return fragments.size
        }

}
