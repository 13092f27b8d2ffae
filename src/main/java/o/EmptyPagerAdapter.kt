/*
 * Fragment-state pager adapter for ViewPager2 that reports zero pages, so it shows nothing.
 */
package o

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerBase

class EmptyPagerAdapter(fragment: Fragment) : PagerBase(fragment) {
    override fun getItemCount(): Int = 0

    override fun createFragment(position: Int): Nothing = TODO()
}
