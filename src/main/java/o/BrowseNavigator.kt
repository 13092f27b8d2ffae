package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.browse.classes.digital.BrowseClassesFragment

/**
 * The browse classes navigator's screens (BrowseClassesNavigatorFragment), in its child fragment manager's
 * container (R.id.classes_navigator_fragment_container_view): its first tab is the browse classes screen
 * (BrowseClassesFragment, shown under its tag as app.BrowseClassesNavigator shows it), and the screens opened
 * over it stack on the container's back stack.
 */
class BrowseNavigator(private val fragmentManager: FragmentManager) {

    /** The screen the container shows; null until the first tab is shown. */
    val selectedTab: Fragment?
        get() = fragmentManager.findFragmentById(R.id.classes_navigator_fragment_container_view)

    fun navigateToInitialTab() {
        fragmentManager.beginTransaction()
            .replace(R.id.classes_navigator_fragment_container_view, BrowseClassesFragment(), BrowseClassesFragment.TAG)
            .commit()
    }

    /** Back to the first tab: the screens opened over it are popped (app.BrowseClassesNavigator.notifyFragmentHost). */
    fun selectTab() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
