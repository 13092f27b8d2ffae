package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.ui.common.modal.ModalFragment

/**
 * Shows the dev menu's screens (o.DevMenuNavigator) in the activity's container on the back stack,
 * each under its tag and back-stack name.
 */
class DevScreenLauncher @Inject constructor(private val activity: FragmentActivity) {

    private val fragmentManager get() = activity.supportFragmentManager

    /** The back-stack names this launcher has shown, oldest first, so [clear] pops them all. */
    private val shown = mutableListOf<String>()

    fun show(fragment: Fragment, tag: String = fragment::class.java.simpleName, backstackTag: String = tag) {
        shown += backstackTag
        app.FragmentNavigator(activity).show(fragment, tag, backstackTag)
    }

    /** Returns to the screen shown under [tag], popping the ones above it. */
    fun showById(tag: String) {
        fragmentManager.popBackStack(tag, 0)
    }

    fun isShowing(tag: String): Boolean = fragmentManager.findFragmentByTag(tag) != null

    /** Pops every screen this launcher has shown. */
    fun clear() {
        shown.firstOrNull()?.let { fragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        shown.clear()
    }
}

/** Finds a modal shown on the activity's fragment manager under its tag. */
object ModalFinder {
    fun findModal(activity: FragmentActivity, tag: String): ModalFragment? =
        ModalLookup.findModal(activity.supportFragmentManager, tag)
}
