package o

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * A general purpose class to interact with View's [AccessibilityDelegate].
 * Handles delegates' references to avoid memory leaks, and to reset all values on View recycling.
 */
class ViewAccessibilityDelegate @Inject constructor(
    private val manager: AccessibilityManager,
    private val nodeProvider: NodeProvider
) {

    /**
     * Keys are held weakly, so a recycled or detached View can be collected; at most one delegate
     * is kept per View.
     */
    private val delegates = WeakHashMap<View, NodeInfoDelegate>()

    /**
     * Is accessibility service active.
     */
    val isServiceActive: Boolean
        get() = (manager.isEnabled && manager.isTouchExplorationEnabled)

    /**
     * Set's [nodeAction] to be processed whenever [View] meets an accessibility service.
     * [View] will not be referenced directly, avoiding memory leaks.
     */
    fun setNodeInfoAction(view: View, nodeAction: (View, AccessibilityNodeInfoCompat) -> Unit) {
        // With touch exploration off, no delegate is created or installed and the action is
        // dropped.
        if (isServiceActive.not()) return

        with(delegateFor(view)) {
            setNodeInfoAction { host, info -> nodeAction(host, info) }
        }
    }

    /**
     * Set's [delegate] to the view to be processed by accessibility service.
     */
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat) {
        if (isServiceActive.not()) return

        ViewCompat.setAccessibilityDelegate(view, delegate)
    }

    /**
     * Submits given [action] to be processed by accessibility service.
     */
    fun performAction(view: View, action: Int, args: Bundle?) {
        if (isServiceActive.not()) return
        view.performAccessibilityAction(action, args)
    }

    /**
     * Submits [AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS] action to be processed by accessibility service.
     */
    fun performAction(view: View, args: Bundle? = null) {
        performAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, args)
    }

    /**
     * Resets View's delegate, cleans up bound references. To be used to avoid memory leaks on View recycling.
     */
    fun unbind(view: View) {
        view.accessibilityDelegate = null
        // Dropping the map entry lets a later delegateFor start fresh for this View.
        delegates.remove(view)?.clear()
    }

    private fun delegateFor(view: View): NodeInfoDelegate =
        delegates.getOrPut(view) {
            NodeInfoDelegate().apply {
                setDelegate(view, this)
                view.bindLifecycle()
            }
        }

    private fun View.bindLifecycle() {
        // The observer keeps only a weak reference, so the lifecycle owner does not keep this View
        // alive.
        val viewRef = WeakReference(this)
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // Without an owner no observer is added, and unbind must be called by hand.
        if (lifecycleOwner == null) {
            Timber.w("View's lifecycle observer not found, will cause a memory leak with hard self-reference in AccessibilityDelegate!")
        }
        lifecycleOwner?.lifecycle?.addObserver(
            DelegateLifecycleObserver(viewRef, this@ViewAccessibilityDelegate)
        )
    }

    companion object
}
