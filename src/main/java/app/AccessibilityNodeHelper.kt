/*
 * Passes a list of extra-data keys to an accessibility node as the data it advertises.
 */
package app

import android.view.accessibility.AccessibilityNodeInfo

internal object AccessibilityNodeHelper {

        fun applyExtraData(nodeInfo: AccessibilityNodeInfo, extraData: List<String>) {
            nodeInfo.setAvailableExtraData(extraData)
        }
}
