/*
 * Serves fragments and page builders from a PagerSource, each fetched lazily on first access and
 * indexed by the same position.
 */
package o

import androidx.fragment.app.Fragment

class WorkoutPagerAdapter @Injectable constructor(fragment: Fragment, source: PagerSource) : MediaRouterParams(fragment) {

    private val fragments: MutableList<Fragment> by lazy { source.fragments().toMutableList() }
    val builders: List<PageBuilder> by lazy { source.builders() }

    override fun createFragment(position: Int) = fragments[position]
    override fun getItemCount() = fragments.size
    fun getBuilder(position: Int) = builders[position]
    /**
     * Empties only the fragment copy, so the item count drops to zero while builders stay intact.
     */
    fun clear() = fragments.clear()
}
