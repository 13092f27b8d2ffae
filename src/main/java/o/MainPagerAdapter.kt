/*
 * Supplies a tabbed pager with one fragment per page and titles each tab through the text
 * resolver.
 */
package o

import androidx.fragment.app.Fragment

class MainPagerAdapter(
    fragmentManager: FragmentHost,
    private val textResolver: TextResolver,
    private val pages: List<Page>
) : TabFragmentAdapter(fragmentManager, 1) {

    /**
     * Factories run once at construction, so each position keeps one fragment instance.
     */
    private val fragments: List<Fragment> = pages.map { it.fragmentFactory() }

    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = textResolver.resolve(pages[position].tab.titleResId)
}
