/*
 * Supplies an accessibility callback that adds a click action to the node info, labelled with the
 * view's dismiss string. Null info changes nothing.
 */
package o

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal object DismissActionLambda : (View?, AccessibilityNodeInfoCompat?) -> Unit {
    override fun invoke(view: View?, info: AccessibilityNodeInfoCompat?) {
        addDismissAction(view, info)
    }

    fun addDismissAction(view: View?, info: AccessibilityNodeInfoCompat?) {
        // A null view gives a null label, but the action is still added.
        info?.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, view?.context?.getString(R.string.action_dismiss)))
    }
}
