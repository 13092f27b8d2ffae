/*
 * Finds modal fragments by tag and pops fragment back stacks only while the manager can still take
 * a transaction.
 */
package modal

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.ui.common.modal.ModalFragment

fun findModalFragment(fragmentManager: FragmentManager, tag: String): ModalFragment? {
    // The safe cast yields null, not an exception, when no fragment has the tag or it is another
    // type.
    val findFragmentByTag = fragmentManager.findFragmentByTag(tag) as? ModalFragment
    return findFragmentByTag
}

fun findActivityModalFragment(activity: FragmentActivity, tag: String): ModalFragment? {
    val supportFragmentManager = activity.supportFragmentManager
    return findModalFragment(supportFragmentManager, tag)
}

fun popBackStackIfAllowed(fragmentManager: FragmentManager?) {
    // Only acts while neither manager state flag is set.
    if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        fragmentManager.popBackStack()
    }
}

fun popBackStackToIfAllowed(fragmentManager: FragmentManager?, tag: String?, counter: Int) {
    if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        // counter is passed as popBackStack's flags argument.
        fragmentManager.popBackStack(tag, counter)
    }
}
