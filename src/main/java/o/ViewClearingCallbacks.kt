/*
 * Fragment lifecycle callbacks that, once registered on an activity's fragment manager, pass each
 * destroyed fragment's view to builder.values.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ViewClearingCallbacks : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Must be set before a fragment with a non-null view is destroyed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: `ShareStoryContent$Builder`

    public fun registerCallbacks(activity: FragmentActivity) {
        // Passing true also reports nested child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this@ViewClearingCallbacks, true)
    }

    public fun unregisterCallbacks(activity: FragmentActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this@ViewClearingCallbacks)
    }

    public override fun onFragmentViewDestroyed(fm: SupportFragmentManager, fragment: Fragment) {
        val view = fragment.view
        if (view == null) {
            return
        } else {
            builder.values(view)
            return
        }
    }
}
