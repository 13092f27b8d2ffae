/*
 * Adds an accessibility click action whose label is the given hint, on top of the node info the
 * default delegate builds, so the hint is announced for clicks.
 */
package app

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Adds a click action labelled with the given hint.
 */
class ClickHintAccessibilityDelegate internal constructor(private val hint: String) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, hint))
    }
}
