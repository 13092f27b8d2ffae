/*
 * Shows the exit modal fragment under its tag unless findModalFragment already finds one,
 * dismisses it, and can run a stored callback afterwards.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment

class ActivityExitModalHost @Injectable constructor(private val activity: FragmentActivity) : ExitModalHost {
    override fun show() {
        findModalFragment(activity, FindFirstClassExitModalFragment.tag())
                ?: FindFirstClassExitModalFragment.newInstance().show(activity.supportFragmentManager, FindFirstClassExitModalFragment.tag())
    }

    lateinit var onDismiss: () -> Unit

    override fun setDismissAction(action: () -> Unit) {
        onDismiss = action
    }

    override fun dismiss() {
        findModalFragment(activity, FindFirstClassExitModalFragment.tag())
            ?.dismiss()
    }

    /**
     * Needs setDismissAction first; reading the unset lateinit onDismiss throws
     * UninitializedPropertyAccessException.
     */
    override fun dismissAndNotify() {
        dismiss()
        onDismiss()
    }
}
