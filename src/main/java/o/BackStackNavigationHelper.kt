package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/** Goes back by popping a fragment back stack: the activity's, or the one that holds a fragment. */
class BackStackNavigationHelper @Inject constructor(private val activity: FragmentActivity) {

    /** Pops the activity's back stack. */
    fun navigateBack() {
        activity.supportFragmentManager.popBackStack()
    }

    /** Pops the back stack that holds [fragment]. */
    fun navigateBack(fragment: Fragment) {
        fragment.parentFragmentManager.popBackStack()
    }

    /** Pops every entry of the back stack that holds [fragment], back to the flow's first page. */
    fun goBackToWelcomePage(fragment: Fragment) {
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
