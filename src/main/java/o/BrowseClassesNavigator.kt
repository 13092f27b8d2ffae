/*
 * Puts a single fragment type into one container view and finds it again later. showBrowseClasses
 * swaps in a new BrowseClassesFragment under a fixed tag, and findBrowseClassesFragment looks up
 * that same tag and narrows the result to the type. The lookup can only succeed after a show
 * transaction has taken effect, because both methods depend on the one shared tag.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.browse.classes.digital.BrowseClassesFragment

class BrowseClassesNavigator(private val fragmentManager: FragmentHost) {

    /**
     * Every replace targets this one view, so each show drops whatever fragment the view held
     * before.
     */
    private val containerId = R.id.classes_navigator_fragment_container_view

    fun commitFragment() {
        val i1 = offsetB + 31
        offsetA = i1 % 128
        if (i1 % 2 == 0) {
            fragmentManager.popBackStack(null, 0)
        } else {
            fragmentManager.popBackStack(null, 1)
        }
        val i = (offsetA + 39) % 128
        offsetB = i
        if (i % 2 != 0) {
            56 / 0
        }
    }

    /**
     * Returns null if nothing is registered under the tag or if the tag holds some other fragment
     * type, so callers must handle the case where nothing has been shown yet.
     */
    fun findBrowseClassesFragment(): BrowseClassesFragment? {
        val fragment: Fragment?
        if (((offsetB + 41) % 128).also { offsetA = it } % 2 == 0) {
            fragment = fragmentManager.findFragmentByTag(BrowseClassesFragment.Companion.fragmentTag())
            val isBrowseClasses = fragment is BrowseClassesFragment
            62 / 0
            if (!isBrowseClasses) {
                return null
            }
        } else {
            fragment = fragmentManager.findFragmentByTag(BrowseClassesFragment.Companion.fragmentTag())
            if (fragment !is BrowseClassesFragment) {
                return null
            }
        }
        val i2 = (offsetA + 41) % 128
        offsetB = i2
        return fragment as BrowseClassesFragment
    }

    /**
     * A new instance is passed on every call, so any state held by a fragment that was shown
     * earlier is not carried over.
     */
    fun showBrowseClasses() {
        fragmentManager.beginTransaction()
            .replace(containerId, BrowseClassesFragment(), BrowseClassesFragment.Companion.fragmentTag())
            .commit()
        val i = offsetB + 51
        offsetA = i % 128
        if (i % 2 == 0) {
            (null as Any).hashCode()
        }
    }

    companion object {
        private var offsetA: Int = 1
        private var offsetB: Int = 0
    }
}
