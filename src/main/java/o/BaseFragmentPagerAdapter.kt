package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The fragment manager a pager's pages are added to (a screen's child fragment manager). */
typealias PagerHost = FragmentManager

/**
 * A pager adapter over a fixed set of fragment pages, under the names its subclasses use:
 * [getFragment] is the page at a position, [getFragmentCount] the number of pages. [behavior] is
 * FragmentPagerAdapter's (1: only the current page is resumed).
 */
@Suppress("DEPRECATION")
abstract class BaseFragmentPagerAdapter(pagerHost: PagerHost, behavior: Int) : FragmentPagerAdapter(pagerHost, behavior) {

    abstract fun getFragment(position: Int): Fragment

    abstract fun getFragmentCount(): Int

    override fun getItem(position: Int): Fragment = getFragment(position)

    override fun getCount(): Int = getFragmentCount()
}
