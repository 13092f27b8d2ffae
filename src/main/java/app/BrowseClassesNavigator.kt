/*
 * Places, finds and pops the browse-classes fragment in one host container, with the fragment's
 * tag tying placement to lookup.
 */
package app

import com.calmevan.browse.classes.digital.BrowseClassesFragment

class BrowseClassesNavigator(private val fragmentHost: FragmentHost) {

    private val containerId = ClassesResources.id.classes_navigator_fragment_container_view

    /**
     * Shows the BrowseClassesFragment
     * */
    fun showBrowseClassesFragment() {
        // The tag set here is what findBrowseClassesFragment searches for.
        fragmentHost.beginTransaction()
            .replace(
                containerId,
                BrowseClassesFragment(),
                BrowseClassesFragment.tag
            ).commit()
    }

    /**
     * Pops the back stack of the fragment host
     * */
    fun notifyFragmentHost() {
        fragmentHost.popBackStack(null, 1)
    }

    fun findBrowseClassesFragment(): BrowseClassesFragment? {
        val fragment = fragmentHost.findFragmentByTag(BrowseClassesFragment.tag)
        // Null when no fragment has the tag or it has another type.
        return if (null != fragment && fragment is BrowseClassesFragment) fragment else null
    }
}
