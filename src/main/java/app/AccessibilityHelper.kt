package app

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import timber.log.Timber

/**
 * Keeps at most one tracked delegate per view. Delegates are installed only while touch
 * exploration is on.
 */
class AccessibilityHelper @Injectable constructor(
    private val accessibilityManager: AccessibilityManager,
    private val desc: DescriptionProvider
) {

    /**
     * Weak keys let an entry go once its view is collected. removeDelegate also drops it
     * explicitly.
     */
    private val delegates = WeakHashMap<View, ViewAccessibilityDelegate>()

    /**
     * @return
     * `true` if an accessibility service, such as a screen reader, is detected, else
     * `false`
     */
    val isAccessibilityActive: Boolean
        get() = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

    /**
     * Sets an [AccessibilityDelegateCompat] on the [View], if accessibility is active.
     *
     * @param view     The view to install the delegate on
     * @param delegate The [AccessibilityDelegateCompat]
     */
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat) {
        // With no screen reader running, the view keeps its default accessibility behaviour.
        if (isAccessibilityActive) {
            ViewCompat.setAccessibilityDelegate(view, delegate)
        }
    }

    /**
     * Sends an accessibility action to the view. No-op if accessibility is not active.
     */
    fun performAction(view: View, action: Int, arguments: Bundle?) {
        if (isAccessibilityActive) {
            view.performAccessibilityAction(action, arguments)
        }
    }

    /**
     * Moves the accessibility focus to the view.
     */
    fun performAccessibilityAction(
        view: View,
        arguments: Bundle? = null
    ) = performAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, arguments)

    /**
     * Removes an already installed [AccessibilityDelegateCompat] from the [View].
     */
    fun removeDelegate(view: View) {
        // Detach from the view before clearing the delegate, so the view stops calling into it.
        view.setAccessibilityDelegate(null)
        val delegate = delegates.remove(view)
        delegate?.clearOrigin()
    }

    /**
     * Returns the delegate tracked for the view, installing and tracking a new one if there is none yet.
     */
    private fun delegateFor(view: View) =
        delegates[view] ?: ViewAccessibilityDelegate().apply {
            // The new delegate is tracked even if setDelegate skipped installing it.
            setDelegate(view, this)
            observeViewLifecycle(view)
            delegates[view] = this
        }

    /**
     * Sets an action on the view's delegate. Does nothing if accessibility is not active.
     */
    fun setActionHandler(view: View, action: (View, AccessibilityNodeInfoCompat) -> Unit) {
        if (isAccessibilityActive) {
            delegateFor(view).setAction { host, info ->
                action(host, info)
            }
        }
    }

    private fun observeViewLifecycle(view: View) {
        // A weak reference keeps this observer from holding the view alive until destroy.
        val viewRef = WeakReference(view)
        val viewRefHeader = view.findViewHeader()
        // Without a header no observer is added, so the delegate stays until removeDelegate is
        // called.
        if (viewRefHeader == null) Timber.w(
            "View's lifecycle observer not found, " +
                    "will cause a memory leak with hard self-reference in AccessibilityDelegate!"
        )
        viewRefHeader?.lifecycle?.addObserver(object : FullLifecycleListener {

            override fun onDestroy(header: LifecycleHolder) {
                super.onDestroy(header)
                // The view may already be collected by now, in which case there is nothing to
                // remove.
                viewRef.get()?.run(this@AccessibilityHelper::removeDelegate)
            }
        })
    }

    companion object
}
